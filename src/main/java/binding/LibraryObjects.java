package binding;

import androidx.compose.foundation.Indication;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.Map;

/** Package-private library objects and constructors that the merged lambda bodies use (no public accessor exists). */
public final class LibraryObjects {
    private LibraryObjects() {
    }

    /** Compose foundation's default indication (DefaultDebugIndication), the default of LocalIndication. */
    public static Indication defaultIndication() {
        return (Indication) instance("androidx.compose.foundation.DefaultDebugIndication");
    }

    /** A SaveableStateHolderImpl that keeps its saved states in savedStates. */
    public static SaveableStateHolder saveableStateHolder(Map<?, ?> savedStates) {
        return (SaveableStateHolder) Methods.construct("androidx.compose.runtime.saveable.SaveableStateHolderImpl",
                new Class<?>[] {Map.class}, savedStates);
    }

    /** The descriptor of kotlinx.serialization's JsonLiteralSerializer. */
    public static SerialDescriptor jsonLiteralDescriptor() {
        return ((KSerializer<?>) instance("kotlinx.serialization.json.JsonLiteralSerializer")).getDescriptor();
    }

    private static Object instance(String className) {
        return Fields.readStatic(className, "INSTANCE");
    }
}
