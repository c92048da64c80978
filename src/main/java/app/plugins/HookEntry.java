/*
 * Pairs a PluginHook with the handler to register through it; PluginBuilder.addHook creates one
 * for each call and keeps it in its hooks list.
 */
package app.plugins;

import pd.i_2;

import zd.k;

public final class HookEntry {
    public final PluginHook hook;
    public final i_2 pipeline;

    public HookEntry(PluginHook pluginHook, i_2 handler) {
        k.e(pluginHook, "hook");
        this.hook = pluginHook;
        this.pipeline = handler;
    }
}
