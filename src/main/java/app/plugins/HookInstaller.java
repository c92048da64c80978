/*
 * Installs a handler on a client through one of five fixed variants that differ only in their kind
 * number. install switches on kind, casts the handler to the type that branch expects and passes
 * it to a client member. Four branches pass the wrapped handler with a constant to client.l.f or
 * client.m.f. Branch 1 instead adds an interceptor to a plugin object that must already be in the
 * client's attributes. A handler of the wrong type for the chosen kind fails with
 * ClassCastException at the cast.
 */
package app.plugins;

import jc.a0_2;
import jc.b1_2;
import jc.t_2;

import pd.i_2;

import zd.k;

/** Registers a handler on one of the client's pipelines, chosen by kind. */
public final class HookInstaller implements PluginHook {
    /**
     * Shared instances for kinds 0 to 4; each static field maps to the switch branch of the same
     * number.
     */
    public static final HookInstaller FIRST_HOOK;
    public static final HookInstaller PLUGIN_HOOK;
    public static final HookInstaller SECOND_HOOK;
    public static final HookInstaller THIRD_HOOK;
    public static final HookInstaller FOURTH_HOOK;

    static {
        FIRST_HOOK = new HookInstaller(0);
        PLUGIN_HOOK = new HookInstaller(1);
        SECOND_HOOK = new HookInstaller(2);
        THIRD_HOOK = new HookInstaller(3);
        FOURTH_HOOK = new HookInstaller(4);
    }

    /**
     * Picks the branch in install; 0 to 3 have their own cases, and 4 or any other value takes the
     * default branch.
     */
    public final int kind;

    public HookInstaller(int i) {
        this.kind = i;
    }

    @Override
    public final void install(dc.d_2 client, i_2 handler) {
        switch (this.kind) {
            case 0: {
                yd.g_2 callback = (yd.g_2) handler;
                k.e(client, "client");
                // Kind 0 wraps the callback in dc.b_2 with selector 3 and registers it with
                // client.l.f under oc.e_2.h; kinds 2 and 3 do the same with selectors 4 and 5.
                client.l.f(oc.e_2.h, new dc.b_2(callback, null, 3));
                return;
            }
            case 1: {
                yd.f_2 callback = (yd.f_2) handler;
                k.e(client, "client");
                jc.a_2 pluginName = b1_2.b;
                ad.a_2 attributesKey = a0_2.a;
                // The attribute map can be absent, and so can the plugin entry inside it; both
                // cases leave plugin null and fall through to the exception below.
                ad.g_2 attributes = (ad.g_2) client.p.e(a0_2.a);
                Object plugin;
                if (attributes != null) {
                    plugin = attributes.e(b1_2.c);
                } else {
                    plugin = null;
                }
                // The plugin keyed by b1_2.c must be installed on the client before this hook
                // runs; otherwise install fails here and nothing is added.
                if (plugin == null) {
                    throw new IllegalStateException("Plugin " + pluginName + " is not installed. Consider using `install("
                            + b1_2.c + ")` in client config first.");
                }
                b1_2 sendPlugin = (b1_2) plugin;
                t_2 interceptor = new t_2(callback, client, null);
                // The interceptor is appended to the plugin's list, so interceptors added earlier
                // stay ahead of it.
                sendPlugin.a.add(interceptor);
                return;
            }
            case 2: {
                yd.e_2 callback = (yd.e_2) handler;
                k.e(client, "client");
                client.l.f(oc.e_2.g, new dc.b_2(callback, null, 4));
                return;
            }
            case 3: {
                yd.h_2 callback = (yd.h_2) handler;
                k.e(client, "client");
                client.l.f(oc.e_2.i, new dc.b_2(callback, null, 5));
                return;
            }
            default: {
                yd.h_2 callback = (yd.h_2) handler;
                k.e(client, "client");
                // The default branch uses client.m.f with pc.a_2.l and dc.a_2 instead of client.l;
                // it casts to the same callback type as kind 3.
                client.m.f(pc.a_2.l, new dc.a_2(callback, null, 4));
                return;
            }
        }
    }
}
