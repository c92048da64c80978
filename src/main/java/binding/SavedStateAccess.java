package binding;

import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.internal.SavedStateRegistryImpl;

/** Private state of androidx.savedstate's registry that compose-ui's dispose block uses (app/ui2; no accessor exists). */
public final class SavedStateAccess {
    private SavedStateAccess() {
    }

    /** The registry's implementation. */
    public static Object impl(Object registry) {
        return Fields.read(SavedStateRegistry.class, "impl", registry);
    }

    /** The lock that guards the implementation's providers. */
    public static Object lock(SavedStateRegistryImpl impl) {
        return Fields.read(SavedStateRegistryImpl.class, "lock", impl);
    }
}
