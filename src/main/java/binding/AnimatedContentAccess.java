package binding;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.AnimatedContentTransitionScopeImpl;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.jvm.functions.Function1;

/** The package-private classes of compose-animation's AnimatedContent that app.animation.AnimatedVisibilityLambda makes. */
public final class AnimatedContentAccess {
    private AnimatedContentAccess() {
    }

    /** The content scope that AnimatedContent hands its content: the visibility scope under AnimatedContentScope. */
    public static AnimatedContentScope contentScope(AnimatedVisibilityScope visibilityScope) {
        return (AnimatedContentScope) Methods.construct("androidx.compose.animation.AnimatedContentScopeImpl",
                new Class<?>[] {AnimatedVisibilityScope.class}, visibilityScope);
    }

    /** AnimatedContent's DisposableEffect block (kind 5, the only kind made): on dispose it removes target from
     *  currentlyVisible and from the root scope's target sizes. */
    public static Function1<?, ?> disposeBlock(SnapshotStateList<?> currentlyVisible, Object target,
            AnimatedContentTransitionScopeImpl<?> rootScope, int kind) {
        return (Function1<?, ?>) Methods.construct("androidx.compose.animation.AnimatedContentKt$AnimatedContent$6$1$5$1$1",
                new Class<?>[] {SnapshotStateList.class, Object.class, AnimatedContentTransitionScopeImpl.class},
                currentlyVisible, target, rootScope);
    }
}
