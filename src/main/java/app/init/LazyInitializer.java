package app.init;

import androidx.core.app.NotificationManagerCompat;

import app.context.AppContext;

import yd.a_2;

/**
 * Initializers of the app's lazy values, selected by kind. Kind 2 makes the notification manager
 * of LifecycleSetup.lazyInstance.
 */
public final class LazyInitializer implements a_2 {

    public final int kind;

    public LazyInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object n() {
        if (this.kind != 2) {
            throw new UnsupportedOperationException("LazyInitializer kind " + this.kind);
        }
        return NotificationManagerCompat.from(AppContext.get());
    }
}
