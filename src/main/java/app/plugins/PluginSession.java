/*
 * Holds a plugin's attribute key, its config and a body function, plus a handlers callback that
 * close() invokes. handlers starts as ServiceFactory(4).
 */
package app.plugins;

import java.io.Closeable;

import app.support.ServiceFactory;

import zd.k;

public final class PluginSession implements Closeable {
    /**
     * Public and not final, so it can be replaced before close(); close() invokes whatever value
     * is stored at that time.
     */
    public kotlin.jvm.functions.Function0 handlers;
    public final yd.c_2 client;
    public final Object config;
    public final ad.a_2 key;

    public PluginSession(ad.a_2 attributeKey, Object obj, yd.c_2 body) {
        k.e(attributeKey, "key");
        k.e(obj, "config");
        this.key = attributeKey;
        this.config = obj;
        this.client = body;
        this.handlers = new ServiceFactory(4);
    }

    @Override
    public final void close() {
        // Calling close() twice invokes handlers twice, because nothing here tracks whether the
        // session is already closed.
        this.handlers.invoke();
    }
}
