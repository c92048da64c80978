/*
 * Holds an i1_2 sender together with the coroutine context it was built with, and returns that
 * context from getCoroutineContext for code that uses this object as its b0_2.
 */
package app.plugins;

import jc.i1_2;

import ke.b0_2;

import zd.k;

public final class HttpSendScope implements b0_2 {
    public final nd.h_2 coroutineContext;
    public final i1_2 httpSendSender;

    /**
     * Both arguments go through k.e before they are stored, and neither field changes afterwards.
     */
    public HttpSendScope(i1_2 httpSendSender, nd.h_2 coroutineContext) {
        k.e(httpSendSender, "httpSendSender");
        k.e(coroutineContext, "coroutineContext");
        this.httpSendSender = httpSendSender;
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final nd.h_2 getCoroutineContext() {
        return this.coroutineContext;
    }
}
