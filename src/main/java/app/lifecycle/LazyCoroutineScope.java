/*
 * Builds its coroutine context lazily on first request and caches it, and cancels that context
 * when the scope finishes or is cancelled. A volatile cache plus a lock keeps building and
 * cancelling in order. If completion comes first, a sentinel is stored, so the later build
 * produces a job that is already cancelled.
 */
package app.lifecycle;

public final class LazyCoroutineScope implements ke.b0_2, ScopeCallbacks {
    /**
     * Marks a scope completed before any context existed. It is compared by identity only.
     */
    public static final g_2 unsetSentinel = new g_2();
    public final nd.h_2 baseContext;
    public volatile nd.h_2 cachedContext;

    public final LazyCoroutineScope lock;

    public LazyCoroutineScope(nd.h_2 baseContext) {
        this.baseContext = baseContext;
        this.lock = this;
    }

    @Override // app.lifecycle.ScopeCallbacks
    public final void onStart() {
    }

    @Override // app.lifecycle.ScopeCallbacks
    public final void onFinish() {
        completeScope();
    }

    @Override // app.lifecycle.ScopeCallbacks
    public final void onCancel() {
        completeScope();
    }

    /**
     * Under the lock, either records the sentinel when no context exists yet, or cancels the
     * existing context with a fresh h0_2(0).
     */
    public final void completeScope() {
        synchronized (this.lock) {
            nd.h_2 context = this.cachedContext;
            if (context == null) {
                this.cachedContext = unsetSentinel;
            } else {
                ke.e0_2.j(context, new h0_2(0));
            }
        }
    }

    @Override // ke.b0_2
    public final nd.h_2 getCoroutineContext() {
        // Fast path without locking. The volatile read sees whatever context was last stored.
        nd.h_2 context = this.cachedContext;
        if (context != null && context != unsetSentinel) {
            return context;
        }
        e1.d_2 composeStackTraceKey = (e1.d_2) this.baseContext.C(e1.d_2.j);
        nd.h_2 handlerContext = composeStackTraceKey != null ? new ExceptionHandlerContext(composeStackTraceKey, this) : nd.i_2.i;
        synchronized (this.lock) {
            context = this.cachedContext;
            if (context == null) {
                nd.h_2 scope = this.baseContext;
                ke.h1_2 parent = (ke.h1_2) scope.C(ke.y_2.j);
                context = scope.N(new ke.j1_2(parent)).N(nd.i_2.i).N(handlerContext);
            } else if (context == unsetSentinel) {
                // The scope was completed before first use: hand out an already cancelled job.
                nd.h_2 scope = this.baseContext;
                ke.h1_2 parent = (ke.h1_2) scope.C(ke.y_2.j);
                ke.s1_2 job = new ke.j1_2(parent);
                job.q(new h0_2(0));
                context = scope.N(job).N(nd.i_2.i).N(handlerContext);
            }
            this.cachedContext = context;
        }
        zd.k.b(context);
        return context;
    }
}
