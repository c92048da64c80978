package binding;

import androidx.compose.foundation.gestures.BringIntoViewSpec_androidKt;
import androidx.compose.runtime.ComputedProvidableCompositionLocal;
import kotlin.jvm.functions.Function1;

/** Foundation's private lambdas that app/ui/animation's copies make by kind. */
public final class AnimationAccess {
    private AnimationAccess() {
    }

    /** Kind 27: LocalBringIntoViewSpec's default (the pivot spec on leanback devices, else the default spec), the
     *  library's own lambda that its computed composition local holds. */
    public static Function1<?, ?> function(int kind) {
        if (kind != 27) throw new IllegalArgumentException("kind " + kind);
        return ((ComputedProvidableCompositionLocal<?>) BringIntoViewSpec_androidKt.getLocalBringIntoViewSpec())
                .getDefaultValueHolder$runtime().getCompute();
    }
}
