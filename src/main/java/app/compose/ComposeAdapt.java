package app.compose;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.core.view.WindowInsetsCompat;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.CoroutineScope;

/**
 * Compose members that the app reaches in a form the libraries do not offer publicly (private members of
 * ComposerImpl, SizeKt and PagerState, calls whose constant arguments were removed). tools/map/compose.map
 * binds the obfuscated names to these methods.
 */
public final class ComposeAdapt {
    private ComposeAdapt() {
    }

    /** ComposerImpl.end(isNode): closes a node (true) or a replace group (false). */
    public static void end(Composer composer, boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
    }

    /** SizeKt's FillWholeMaxWidth element: Modifier.fillMaxWidth() applied to the empty Modifier. */
    public static Modifier fillWholeMaxWidth() {
        return SizeKt.fillMaxWidth(Modifier.Companion, 1f);
    }

    /** ColumnScope.weight(Modifier, weight, fill = true) on the empty Modifier. */
    public static Modifier columnWeight(float weight) {
        return ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, weight, true);
    }

    /** Stands for the pager's private scroll position: the pager state answers for it. */
    public static PagerState scrollPosition(PagerState state) {
        return state;
    }

    /** The scroll position's current page, as an int state holding the page read now. */
    public static MutableIntState currentPage(PagerState state) {
        return SnapshotIntStateKt.mutableIntStateOf(state.getCurrentPage());
    }

    /** The scroll position's page offset fraction, as a float state holding the value read now. */
    public static MutableFloatState currentPageOffset(PagerState state) {
        return PrimitiveSnapshotStateKt.mutableFloatStateOf(state.getCurrentPageOffsetFraction());
    }

    /** Image(painter, contentDescription = null, modifier, contentScale = Crop) with the caller's masks. */
    public static void image(Painter painter, Modifier modifier, Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, null, modifier, null, ContentScale.Companion.getCrop(), 0f, null, composer, changed, defaults);
    }

    /** rememberCoroutineScope()'s scope: a composition coroutine scope on the empty context. */
    public static CoroutineScope compositionScope(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    /** Stands for WindowInsetsCompat's private implementation: the insets answer getInsets(int) themselves. */
    public static WindowInsetsCompat insetsImpl(WindowInsetsCompat insets) {
        return insets;
    }

    /** ButtonDefaults.buttonColors(): the theme's filled-button colours. */
    public static ButtonColors buttonColors(Composer composer) {
        return ButtonDefaults.INSTANCE.buttonColors(composer, 0);
    }

    /**
     * ButtonDefaults.buttonElevation() with its default elevations (0 dp, hovered 1 dp), made through the one
     * public constructor, Kotlin's synthetic one (javac does not see it).
     */
    public static ButtonElevation buttonElevation() {
        try {
            return ButtonElevation.class.getConstructor(float.class, float.class, float.class, float.class, float.class,
                    DefaultConstructorMarker.class).newInstance(0f, 0f, 0f, 1f, 0f, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
