/*
 * Carries a ScopeContext as a coroutine context element under one shared CallContextKey, so the
 * context of a call can be stored in another context and read back from it. fold passes this
 * element to the block, while lookup, removal and combination are delegated to shared helpers.
 */
package net.garrobex;

import coroutine.ContextElement;
import coroutine.ContextKey;
import coroutine.ScopeContext;

import functions.Block;

public final class CallContextElement implements ContextElement {
    public static final CallContextKey key;
    public final ScopeContext callContext;

    @Override
    public final Object fold(Object r, Block block) {
        return block.invoke(r, this);
    }

    @Override
    public final ContextElement get(ContextKey contextKey) {
        return io.sentry.config.a_2.C(this, contextKey);
    }

    @Override
    public final ContextKey getKey() {
        return key;
    }

    @Override
    public final ScopeContext minusKey(ContextKey contextKey) {
        return io.sentry.config.a_2.L(this, contextKey);
    }

    @Override
    public final ScopeContext plus(ScopeContext scopeContext) {
        return io.sentry.config.a_2.N(this, scopeContext);
    }

    public CallContextElement(ScopeContext callContext) {
        this.callContext = callContext;
    }

    static {
        key = new CallContextKey();
    }
}
