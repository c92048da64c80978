package screen;

import app.lifecycle.RequestHolder;

import com.alsalio.euria.MainActivity;

/**
 * The app's splash screen (androidx core-splashscreen SplashScreen). impl is the app's copy of
 * SplashScreen.Impl, a RequestHolder of kind 15, which installs the splash theme and holds the
 * first frame while the keep-on-screen condition is true.
 */
public final class ScreenHolder {
    public final RequestHolder impl;

    public ScreenHolder(MainActivity activity) {
        this.impl = new RequestHolder(activity);
    }
}
