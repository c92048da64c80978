/*
 * Two-argument lambda that forwards the enabled flag, environment and view model, along with the
 * composer from its first argument, to io.sentry.config.a_2.h.
 */
package app.webview;

import env.Environment;

import jd.b0_2;

import app.main.MainViewModel;

import r0.p_2;
import r0.q_2;

public final class SettingsInvoker implements yd.e_2 {
    public final boolean enabled;
    public final Environment owner;
    public final MainViewModel state;
    public final int changedFlags;

    public SettingsInvoker(boolean enabled, Environment environment, MainViewModel mainViewModel, int i) {
        this.enabled = enabled;
        this.owner = environment;
        this.state = mainViewModel;
        this.changedFlags = i;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        ((Integer) obj2).getClass();
        // The low bit is forced on; changedFlags 6 gives 1 | 6 = 7, and 0 gives 1, before q_2.C is
        // applied.
        io.sentry.config.a_2.h(this.enabled, this.owner, this.state, composer, q_2.C(1 | this.changedFlags));
        return b0_2.a;
    }
}
