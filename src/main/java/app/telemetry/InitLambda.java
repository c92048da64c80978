/*
 * Runs setup work for one of two kinds when invoked with a scope box, and returns a DisposeHandler
 * that undoes it. Kind 0 registers a result launcher with a registry under the stored name and
 * contract and stores it on the holder; kind 1 adds the popup view to its window manager and
 * updates it with the stored action, options, name and layout direction. The constructor chosen
 * fixes the kind and what each shared field holds, and the returned handler's kind (0 or 6)
 * matches the setup it reverses.
 */
package app.telemetry;

import activity.ResultRegistry;

import r0.t0_2;
import app.lifecycle.ScopeBox;

import contracts.ResultContract;

import functions.Action;
import functions.Handler2;

import layout.LayoutDirection;

import popup.PopupHost;
import popup.PopupOptions;

import support.Lambda;

public final class InitLambda extends Lambda implements Handler2 {
    public final int kind;
    public final Object owner;
    public final Object callback;
    public final String name;
    public final Object arg;
    public final Object state;

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                ScopeBox scopeBox = (ScopeBox) obj;
                LauncherHolder holder = (LauncherHolder) this.owner;
                ResultRegistry registry = (ResultRegistry) this.callback;
                ResultContract contract = (ResultContract) this.arg;
                t0_2 currentOnResult = (t0_2) this.state;
                // The result callback wraps the state holder rather than its current value, so
                // each result goes to whatever handler the holder has when the result is
                // delivered, not the one present at registration.
                MultiTypeHandler resultCallback = new MultiTypeHandler(0, currentOnResult);
                holder.launcher = registry.register(this.name, contract, resultCallback);
                return new DisposeHandler(0, holder);
            }
            default: {
                ScopeBox scopeBox2 = (ScopeBox) obj;
                PopupHost popup = (PopupHost) this.owner;
                // The view is added before update is called, and the returned kind 6 handler later
                // removes it again, so each invocation must be paired with one disposal.
                popup.windowManager.addView(popup, popup.layoutParams);
                popup.update((Action) this.callback, (PopupOptions) this.arg, this.name, (LayoutDirection) this.state);
                return new DisposeHandler(6, popup);
            }
        }
    }

    public InitLambda(LauncherHolder holder, ResultRegistry callback, String str, ResultContract arg3, t0_2 state4) {
        super(1);
        this.kind = 0;
        this.owner = holder;
        this.callback = callback;
        this.name = str;
        this.arg = arg3;
        this.state = state4;
    }

    public InitLambda(PopupHost popup, Action action, PopupOptions options, String str, LayoutDirection state4) {
        super(1);
        this.kind = 1;
        this.owner = popup;
        this.callback = action;
        this.name = str;
        this.arg = options;
        this.state = state4;
    }
}
