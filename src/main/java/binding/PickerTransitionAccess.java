package binding;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.BoundsTransform;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.SharedTransitionDefaults;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;
import coil3.compose.AsyncImageKt;
import coil3.compose.internal.AsyncImageState;
import kotlin.jvm.functions.Function1;

/** Library members of the account picker that are private in the real jars (tools/binding.map, section h9). */
public final class PickerTransitionAccess {
    private PickerTransitionAccess() {
    }

    /**
     * Coil's private AsyncImage(state, ...) (the body of the public AsyncImage overloads), with their defaults for the
     * parameters the call leaves out: no content description, alpha 1, no colour filter, low filter quality, clipped.
     */
    public static void asyncImage(AsyncImageState state, Modifier modifier, Function1 transform, Function1 onState,
            Alignment alignment, ContentScale contentScale, Composer composer, int changed, int changed1) {
        Methods.call(AsyncImageKt.class, "AsyncImage-76YX9Dk", new Class<?>[] {AsyncImageState.class, String.class,
                Modifier.class, Function1.class, Function1.class, Alignment.class, ContentScale.class, float.class,
                ColorFilter.class, int.class, boolean.class, Composer.class, int.class, int.class},
                null, state, null, modifier, transform, onState, alignment, contentScale, 1.0f, null, 1, true,
                composer, changed, changed1);
    }

    /** The AnimatedVisibilityScope that an AnimatedContent scope delegates to (in 1.10 the scope is one itself). */
    public static AnimatedVisibilityScope visibilityScope(AnimatedContentScope scope) {
        return (AnimatedVisibilityScope) scope;
    }

    /** The state that rememberSharedContentState("ANIMATED_BUTTON_KEY") remembers, with the default config. */
    public static SharedTransitionScope.SharedContentState sharedContentState() {
        return new SharedTransitionScope.SharedContentState("ANIMATED_BUTTON_KEY",
                SharedTransitionDefaults.SharedContentConfig.INSTANCE);
    }

    /** The private state behind a SharedContentState's config. */
    public static MutableState configState(SharedTransitionScope.SharedContentState state) {
        return (MutableState) Fields.read(SharedTransitionScope.SharedContentState.class, "config$delegate", state);
    }

    /** ResizeMode.scaleToBounds() with its defaults (ContentScale.FillWidth, Alignment.Center). */
    public static SharedTransitionScope.ResizeMode scaleToBounds() {
        return SharedTransitionScope.ResizeMode.Companion.scaleToBounds(ContentScale.Companion.getFillWidth(),
                Alignment.Companion.getCenter());
    }

    /**
     * Modifier.sharedBounds(state, visibility scope of transition, boundsTransform, resizeMode, clip) in scope, with the
     * defaults for enter (fadeIn), exit (fadeOut), placeholder size (content size), overlay rendering (on) and
     * z-index (0).
     */
    public static Modifier sharedBounds(SharedTransitionScope.SharedContentState state, Transition transition,
            SharedTransitionScope scope, BoundsTransform boundsTransform, SharedTransitionScope.ResizeMode resizeMode,
            SharedTransitionScope.OverlayClip clip) {
        AnimatedVisibilityScope visibility = () -> transition;
        return scope.sharedBounds(Modifier.Companion, state, visibility,
                EnterExitTransitionKt.fadeIn(AnimationSpecKt.spring(1.0f, 400.0f, null), 0.0f),
                EnterExitTransitionKt.fadeOut(AnimationSpecKt.spring(1.0f, 400.0f, null), 0.0f), boundsTransform,
                resizeMode, SharedTransitionScope.PlaceholderSize.Companion.getContentSize(), true, 0.0f, clip);
    }
}
