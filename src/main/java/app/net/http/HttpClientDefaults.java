/*
 * Keeps a static clientLazy built by DragCallback.k0 from ServiceFactory(24), plus two helpers
 * that set up a ClientConfigBuilder passed in by the caller. applyDefaults adds three objects
 * through builder.a in a fixed order. applyExtras passes two-minute durations to b and c and
 * stores two more, built by f_2.b, in x and w.
 */
package app.net.http;

import app.support.ServiceFactory;

import java.util.concurrent.TimeUnit;

import jd.p_2;

import jf.f_2;

import z5.DragCallback;

public abstract class HttpClientDefaults {

    public static final p_2 clientLazy =
            DragCallback.k0(new ServiceFactory(24));

    static {
        DragCallback.k0(new ServiceFactory(25));
    }

    public static void applyDefaults(ClientConfigBuilder builder) {
        builder.a(new kf.a_2(1));
        builder.a(new io.sentry.okhttp.b_2());
        builder.a(new kf.a_2(2));
    }

    public static void applyExtras(ClientConfigBuilder builder) {
        builder.b(2L, TimeUnit.MINUTES);
        builder.c(2L, TimeUnit.MINUTES);
        builder.x = f_2.b(2L, TimeUnit.MINUTES);
        builder.w = f_2.b(2L, TimeUnit.MINUTES);
    }
}
