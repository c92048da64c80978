package app.ui.background;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import r0.p_2;

public final class StartScreenKt {
    private StartScreenKt() {
    }

    /**
     * The start screen (StartScreenContent) for callers that hold the modifier and the composer under their binding names.
     */
    public static final void StartScreen(f1.m_2 modifier, p_2 composer, int changed) {
        StartScreenContentKt.StartScreenContent((Modifier) (Object) modifier, (Composer) (Object) composer, changed);
    }
}
