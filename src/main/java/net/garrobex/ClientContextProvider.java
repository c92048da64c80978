/*
 * Lazily produces the pieces of the coroutine context of an HttpClientBase, chosen by index.
 */
package net.garrobex;

import attributes.IgnoringExceptionHandler;

import coroutines.CoroutineDispatcher;
import coroutines.CoroutineName;
import coroutines.Dispatchers;
import coroutines.ElementKey;
import coroutines.SupervisorJob;

import functions.Action;

import scheduling.DefaultScheduler;
import scheduling.IoScheduler;

public final class ClientContextProvider implements Action {
    public final HttpClientBase client;
    public final int index;

    public ClientContextProvider(HttpClientBase httpClientBase, int index) {
        this.index = index;
        this.client = httpClientBase;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        HttpClientBase httpClientBase = this.client;
        switch (i) {
            case 0:
                // Index 0 returns the IO scheduler instance, which becomes the client's
                // dispatcher.
                DefaultScheduler defaultScheduler = Dispatchers.defaultDispatcher;
                return IoScheduler.instance;
            default:
                SupervisorJob supervisorJob = new SupervisorJob(null);
                ElementKey key = ElementKey.exceptionHandlerKey;
                // Any other index combines a fresh SupervisorJob, an exception handler keyed by
                // the exception-handler key, the client's dispatcher and a coroutine name. Reading
                // dispatcher here forces its lazy value first, and the job added here is the one
                // that close looks up under the job key.
                return io.sentry.config.a_2.N(supervisorJob, new IgnoringExceptionHandler(key, 0)).plus((CoroutineDispatcher) httpClientBase.dispatcher.getValue()).plus(new CoroutineName("ktor-okhttp-context"));
        }
    }
}
