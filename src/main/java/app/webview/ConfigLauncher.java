/*
 * Two-argument lambda that captures the main view model, environment, photo uploader, safe-area
 * controller, a key string and three callbacks. Each time it is invoked it forwards all of them,
 * along with the composer from its first argument, to io.sentry.config.a_2.c.
 */
package app.webview;

import env.Environment;

import jd.b0_2;

import app.main.MainViewModel;

import app.photo.PhotoUploader;

import r0.p_2;
import r0.q_2;

import app.session.SafeAreaInsetsController;

public final class ConfigLauncher implements yd.e_2 {
    public final PhotoUploader config;
    public final String key;
    public final Environment owner;
    public final MainViewModel state;
    public final SafeAreaInsetsController settings;
    public final yd.Function1 onChange;
    public final yd.Function0 onStart;
    public final yd.Function0 onStop;

    /**
     * The trailing int is accepted but not stored.
     */
    public ConfigLauncher(MainViewModel mainViewModel, Environment environment, PhotoUploader photoUploader, SafeAreaInsetsController safeAreaInsetsController, String str, yd.Function1 onChange, yd.Function0 onStart, yd.Function0 onStop, int i) {
        this.state = mainViewModel;
        this.owner = environment;
        this.config = photoUploader;
        this.settings = safeAreaInsetsController;
        this.key = str;
        this.onChange = onChange;
        this.onStart = onStart;
        this.onStop = onStop;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        ((Integer) obj2).getClass();
        // The final argument is always q_2.C(1), whatever Integer was passed in.
        io.sentry.config.a_2.c(this.state, this.owner, this.config, this.settings, this.key, this.onChange, this.onStart, this.onStop, composer, q_2.C(1));
        return b0_2.a;
    }
}
