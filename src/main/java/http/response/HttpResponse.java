/*
 * A response view of an HTTP call that exposes its call, attributes, method and URL, with a
 * coroutine context that defaults to the call's own context.
 */
package http.response;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import http.o0_2;
import http.t_2;
import http.v_2;

public interface HttpResponse extends t_2, CoroutineScope {
    ec.c_2 getCall();

    ad.g_2 getAttributes();

    v_2 getMethod();

    o0_2 getUrl();

    @Override
    default CoroutineContext getCoroutineContext() {
        return (CoroutineContext) getCall().getCoroutineContext();
    }
}
