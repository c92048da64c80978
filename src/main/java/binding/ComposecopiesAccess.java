package binding;

import androidx.collection.MutableIntObjectMap;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.VectorizedAnimationSpec;
import androidx.compose.foundation.gestures.BringIntoViewSpec;
import androidx.compose.foundation.gestures.ScrollableContainerNode;
import androidx.compose.foundation.gestures.UpdatableAnimationState;
import androidx.compose.runtime.ReusableComposition;
import androidx.compose.ui.res.ImageVectorCache;
import androidx.compose.ui.res.ResourceIdCache;

import java.util.HashMap;

/** Private members of Compose UI's resource caches that the copies of their trim callbacks read. */
public final class ComposecopiesAccess {
    private ComposecopiesAccess() {
    }

    /** ImageVectorCache.map: the cached vectors by key, each held weakly. */
    public static HashMap<?, ?> imageVectors(ImageVectorCache cache) {
        return (HashMap<?, ?>) Fields.read(ImageVectorCache.class, "map", cache);
    }

    /** ResourceIdCache.resIdPathMap: the resolved values by resource id. */
    public static MutableIntObjectMap<?> resourcePaths(ResourceIdCache cache) {
        return (MutableIntObjectMap<?>) Fields.read(ResourceIdCache.class, "resIdPathMap", cache);
    }

    /** The traverse key that every ScrollableContainerNode shares (its companion object TraverseKey). */
    public static ScrollableContainerNode.TraverseKey scrollableContainerKey(int kind) {
        return ScrollableContainerNode.TraverseKey;
    }

    /** BringIntoViewSpec's default object (the companion's DefaultBringIntoViewSpec). */
    public static BringIntoViewSpec defaultBringIntoViewSpec() {
        return BringIntoViewSpec.Companion.getDefaultBringIntoViewSpec$foundation();
    }

    /** UpdatableAnimationState.lastFrameTime: the frame time of the last step, Long.MIN_VALUE before the first. */
    public static long lastFrameTime(UpdatableAnimationState state) {
        return (Long) Fields.read(UpdatableAnimationState.class, "lastFrameTime", state);
    }

    public static void setLastFrameTime(UpdatableAnimationState state, long time) {
        Fields.write(UpdatableAnimationState.class, "lastFrameTime", state, time);
    }

    /** UpdatableAnimationState.vectorizedSpec: the animation that the value runs to zero. */
    public static VectorizedAnimationSpec<?> vectorizedSpec(UpdatableAnimationState state) {
        return (VectorizedAnimationSpec<?>) Fields.read(UpdatableAnimationState.class, "vectorizedSpec", state);
    }

    /** UpdatableAnimationState.lastVelocity: the velocity at the last step. */
    public static AnimationVector1D lastVelocity(UpdatableAnimationState state) {
        return (AnimationVector1D) Fields.read(UpdatableAnimationState.class, "lastVelocity", state);
    }

    public static void setLastVelocity(UpdatableAnimationState state, AnimationVector1D velocity) {
        Fields.write(UpdatableAnimationState.class, "lastVelocity", state, velocity);
    }

    /** LayoutNodeSubcompositionsState.NodeState.composition (the class is package-private). */
    public static ReusableComposition composition(Object nodeState) {
        return (ReusableComposition) Fields.read(nodeState.getClass(), "composition", nodeState);
    }

}
