package io.sentry.android.replay;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.splashscreen.SplashScreen;

import app.lifecycle.RequestHolder;

/**
 * The splash screen's pre-draw listener (androidx core-splashscreen SplashScreen.Impl
 * setKeepOnScreenCondition's listener; kind 1 of an R8-merged listener class, the only kind used).
 * It holds drawing while the holder's current keep-on-screen condition is true, then removes
 * itself from view's tree observer.
 */
public final class y_2 implements ViewTreeObserver.OnPreDrawListener {
    public final Object holder;
    public final View view;
    public final int kind;

    public y_2(Object holder, View view, int kind) {
        this.holder = holder;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public boolean onPreDraw() {
        // The condition is read at each draw, so a later setPreDrawListener call takes effect here.
        SplashScreen.KeepOnScreenCondition condition = (SplashScreen.KeepOnScreenCondition) ((RequestHolder) holder).delegate;
        if (condition.shouldKeepOnScreen()) {
            return false;
        }
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}
