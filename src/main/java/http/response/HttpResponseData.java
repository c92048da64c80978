/*
 * Holds the parts of a received HTTP response, all fixed at construction. Only responseTime is not
 * taken from an argument: the constructor sets it from cd.a_2.a(null) when the object is built.
 */
package http.response;

import kotlin.coroutines.CoroutineContext;
import zd.Intrinsics;

import http.x_2;
import http.y_2;

public final class HttpResponseData {

    public final y_2 statusCode;
    public final cd.d_2 requestTime;
    public final hc.g_2 headers;
    public final x_2 version;
    public final Object body;
    public final CoroutineContext callContext;

    public final cd.d_2 responseTime;

    public HttpResponseData(y_2 statusCode, cd.d_2 requestTime, hc.g_2 headers, x_2 version, Object body, CoroutineContext callContext) {
        Intrinsics.e(requestTime, "requestTime");
        Intrinsics.e(version, "version");
        Intrinsics.e(body, "body");
        Intrinsics.e(callContext, "callContext");

        this.statusCode = statusCode;
        this.requestTime = requestTime;
        this.headers = headers;
        this.version = version;
        this.body = body;
        this.callContext = callContext;

        this.responseTime = cd.a_2.a(null);
    }

    @Override
    public final String toString() {
        // Prints only statusCode, so headers and body never appear in the string.
        return "HttpResponseData=(statusCode=" + statusCode + ")";
    }
}
