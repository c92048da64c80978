package binding;

import androidx.activity.OnBackPressedCallback;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.window.layout.util.DensityCompatHelper;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionReference;

/** Library members that the first commit's copies of library code reach and the library keeps package-private. */
public final class RuntimeCopiesAccess {
    private RuntimeCopiesAccess() {
    }

    /** window's density helper for API 34 and newer (the object DensityCompatHelperApi34Impl). */
    public static DensityCompatHelper densityHelperApi34() {
        return densityHelper("DensityCompatHelperApi34Impl");
    }

    /** window's density helper for older APIs (the object DensityCompatHelperBaseImpl). */
    public static DensityCompatHelper densityHelperBase() {
        return densityHelper("DensityCompatHelperBaseImpl");
    }

    private static DensityCompatHelper densityHelper(String name) {
        return (DensityCompatHelper) Fields.readStatic("androidx.window.layout.util." + name, "INSTANCE");
    }

    /** The continuation that a PointerEventHandlerCoroutine (package-private in compose ui) awaits the next event
     *  with, its private pointerAwaiter; null when none waits. */
    public static Continuation<?> pointerAwaiter(AwaitPointerEventScope coroutine) {
        return (Continuation<?>) Fields.read(coroutine.getClass(), "pointerAwaiter", coroutine);
    }

    /** Writes a back callback's private isEnabled flag alone, without running its enabledChangedCallback. */
    public static void setEnabledField(OnBackPressedCallback callback, boolean enabled) {
        Fields.write(OnBackPressedCallback.class, "isEnabled", callback, enabled);
    }

    /** The callback that a back callback runs when its flag changes: the dispatcher's function reference, or null. */
    public static FunctionReference enabledChangedCallback(OnBackPressedCallback callback) {
        return (FunctionReference) callback.getEnabledChangedCallback$activity_release();
    }
}
