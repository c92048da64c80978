/*
 * An HttpResponse whose method, URL, status and attributes are copied from fields c, b, d and g of
 * the data object. They are cast once in the constructor, so a field of the wrong type throws
 * ClassCastException there rather than in a getter. The coroutine context always comes from the
 * call, and a() returns the status.
 */
package http.response;

import kotlin.coroutines.CoroutineContext;

import http.o0_2;
import http.o_2;
import http.q_2;
import http.v_2;

public final class HttpResponseImpl implements HttpResponse {

    public final ec.c_2 call;
    public final v_2 method;
    public final o0_2 url;
    public final q_2 status;
    public final ad.g_2 attributes;

    public HttpResponseImpl(ec.c_2 call, io.sentry.android.core.d_2 data) {
        this.call = call;
        this.method = (v_2) data.c;
        this.url = (o0_2) data.b;
        this.status = (q_2) data.d;
        this.attributes = (ad.g_2) data.g;
    }

    @Override
    public final ec.c_2 getCall() {
        return call;
    }

    @Override
    public final o_2 a() {
        return status;
    }

    @Override
    public final ad.g_2 getAttributes() {
        return attributes;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return (CoroutineContext) call.getCoroutineContext();
    }

    @Override
    public final v_2 getMethod() {
        return method;
    }

    @Override
    public final o0_2 getUrl() {
        return url;
    }
}
