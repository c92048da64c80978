/*
 * Wraps a fixed coroutineContext as a ke.b0_2 that is also AutoCloseable. getCoroutineContext
 * returns the context, and close hands it to e0_2.j with null as the second argument.
 */
package scope;

import ke.b0_2;
import ke.e0_2;

import nd.h_2;

import zd.k;

public final class ContextScope implements AutoCloseable, b0_2 {

    public final h_2 coroutineContext;

    public ContextScope(h_2 coroutineContext) {
        k.e(coroutineContext, "coroutineContext");
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final h_2 getCoroutineContext() {
        return coroutineContext;
    }

    @Override
    public final void close() {
        e0_2.j(coroutineContext, null);
    }
}
