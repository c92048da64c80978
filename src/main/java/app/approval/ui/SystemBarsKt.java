package app.approval.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import app.main.MainScreenDefaults;

import kotlin.Unit;

import r0.p_2;

public final class SystemBarsKt {
    private SystemBarsKt() {
    }

    /**
     * Gives the system bars of the window that shows the composition the colour of the theme (dark or light), with icons
     * that show on it; after each composition that calls it.
     */
    public static final void UpdateSystemBars(MainScreenDefaults defaults, boolean dark, p_2 composer, int changed) {
        Composer c = (Composer) (Object) composer;
        View view = (View) c.consume(AndroidCompositionLocals_androidKt.getLocalView());
        EffectsKt.SideEffect(() -> {
            Context context = view.getContext();
            if (context instanceof Activity) {
                Window window = ((Activity) context).getWindow();
                int scrim = dark ? defaults.darkScrim : defaults.lightScrim;
                window.setStatusBarColor(scrim);
                window.setNavigationBarColor(scrim);
                WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, view);
                controller.setAppearanceLightStatusBars(!dark);
                controller.setAppearanceLightNavigationBars(!dark);
            }
            return Unit.INSTANCE;
        }, c, 0);
    }
}
