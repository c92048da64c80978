package binding;

import androidx.compose.runtime.saveable.SaveableStateHolder;

import java.util.Map;

/** Library classes that unnamed/WorkSpecQueries makes but whose class is not public. */
public final class WorkSpecQueriesAccess {
    private WorkSpecQueriesAccess() {
    }

    /** A SaveableStateHolderImpl restored from its saved states (the class is package-private in runtime-saveable). */
    public static SaveableStateHolder saveableStateHolder(Map<?, ?> savedStates) {
        return (SaveableStateHolder) Methods.construct("androidx.compose.runtime.saveable.SaveableStateHolderImpl",
                new Class<?>[] {Map.class}, savedStates);
    }
}
