/*
 * Contract for attaching a handler to a client; HookInstaller implements it by choosing a branch
 * from its kind.
 */
package app.plugins;

import pd.i_2;

public interface PluginHook {
    void install(dc.d_2 client, i_2 handler);
}
