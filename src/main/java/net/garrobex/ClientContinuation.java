/*
 * Suspended state for an OkHttpEngine call: it stores the resumed result and label. When resumed,
 * it calls HttpEngine.execute again with itself and a null second argument so execution continues
 * from its label.
 */
package net.garrobex;

import coroutineimpl.ContinuationBase;

import engine.OkHttpEngine;

public final class ClientContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final OkHttpEngine client;
    public io.sentry.android.core.d_2 owner;

    public ClientContinuation(OkHttpEngine okHttpEngine, ContinuationBase completion) {
        super(completion);
        this.client = okHttpEngine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks a re-entry into the suspended call
        this.label |= Integer.MIN_VALUE;
        return HttpEngine.execute(this.client, null, this);
    }
}
