/*
 * Base for HTTP engines that build a dispatcher and a coroutine context lazily through
 * ClientContextProvider and close at most once. The context, built on first access, holds the
 * supervisor job that close completes. closed and clientRefCount$internal are changed through
 * atomic field updaters, so they must stay volatile ints with these exact names.
 */
package net.garrobex;

import callbacks.DragCallback;

import coroutine.ContextElement;
import nd.h_2;

import coroutines.CompletableJob;
import coroutines.ElementKey;
import coroutines.SuspendHost;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import lang.LazyValue;

public abstract class HttpClientBase implements HttpEngine {
    public static final AtomicIntegerFieldUpdater closedUpdater = AtomicIntegerFieldUpdater.newUpdater(HttpClientBase.class, "closed");
    public static final AtomicIntegerFieldUpdater clientRefCountUpdater = AtomicIntegerFieldUpdater.newUpdater(HttpClientBase.class, "clientRefCount$internal");
    private volatile int closed = 0;
    public volatile int clientRefCount$internal = 0;
    public final LazyValue dispatcher = DragCallback.lazy(new ClientContextProvider(this, 0));
    public final LazyValue coroutineContext = DragCallback.lazy(new ClientContextProvider(this, 1));

    @Override
    public h_2 getCoroutineContext() {
        return (h_2) this.coroutineContext.getValue();
    }

    @Override
    public void close() {
        // compareAndSet from 0 to 1 lets only the first close proceed; later or concurrent calls
        // see 1 and return without touching the job.
        if (closedUpdater.compareAndSet(this, 0, 1)) {
            ContextElement element = getCoroutineContext().get(ElementKey.jobKey);
            CompletableJob completableJob = null;
            // When there is no job, or the job is not a CompletableJob, there is nothing to
            // complete.
            if (element instanceof CompletableJob) {
                completableJob = (CompletableJob) element;
            }
            CompletableJob job = completableJob;
            if (job != null) {
                ((SuspendHost) job).complete();
            }
        }
    }
}
