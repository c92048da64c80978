/*
 * Holds a shared ResponseAdapterAttributeKey, built like the body type key from ResponseAdapter's
 * class and its type, which stays null if resolving throws. It also offers a helper that hands a
 * URL string to the builder's url field.
 */
package http.response;

import zd.Intrinsics;

import http.i0_2;

import zd.a0_2;
import zd.w_2;

public abstract class RequestUrlKt {

    public static final ad.a_2 responseAdapterKey;

    static {
        zd.e_2 responseAdapterClass = w_2.a(ResponseAdapter.class);
        a0_2 responseAdapterType = null;
        try {
            responseAdapterType = w_2.c(ResponseAdapter.class);
        } catch (Throwable e) {
            // the type stays null when it cannot be resolved
        }
        ed.a_2 typeInfo = new ed.a_2(responseAdapterClass, responseAdapterType);
        responseAdapterKey = new ad.a_2("ResponseAdapterAttributeKey", typeInfo);
    }

    public static final void setUrlString(RequestBuilder requestBuilder, String urlString) {
        Intrinsics.e(urlString, "urlString");
        i0_2.b(requestBuilder.url, urlString);
    }
}
