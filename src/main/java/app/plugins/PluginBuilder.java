/*
 * Collects what is needed to build a plugin for a client: it keeps the client and config and
 * gathers hook registrations through addHook. handlers starts as a ServiceFactory created with
 * argument 4.
 */
package app.plugins;

import java.util.ArrayList;

import app.support.ServiceFactory;

import pd.i_2;

import zd.k;

public final class PluginBuilder {
    public final dc.d_2 client;
    public final Object pluginConfig;
    /**
     * HookEntry objects in the order addHook was called; duplicate hooks are kept as separate
     * entries.
     */
    public final ArrayList hooks = new ArrayList();
    public final ServiceFactory handlers = new ServiceFactory(4);

    public PluginBuilder(ad.a_2 key, dc.d_2 client, Object pluginConfig) {
        k.e(key, "key");
        k.e(client, "client");
        k.e(pluginConfig, "pluginConfig");
        this.client = client;
        this.pluginConfig = pluginConfig;
    }

    public final void addHook(PluginHook hook, i_2 handler) {
        k.e(hook, "hook");
        // Each call appends one entry and does not check for a hook that was already added.
        this.hooks.add(new HookEntry(hook, handler));
    }
}
