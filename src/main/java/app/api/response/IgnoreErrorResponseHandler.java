/*
 * Takes a Throwable, an i0_2 response and an h_2 value as three untyped arguments. It hands only
 * the response to d_2.b and returns b0_2.a. One shared INSTANCE serves all callers.
 */
package app.api.response;

import hf.i0_2;

import jd.b0_2;

import jf.d_2;

import nd.h_2;

import yd.f_2;

import zd.k;

// Closes the response when the resumed continuation was cancelled.
public final class IgnoreErrorResponseHandler implements f_2 {
    public static final IgnoreErrorResponseHandler INSTANCE = new IgnoreErrorResponseHandler();

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        // The casts throw ClassCastException if the arguments arrive in another order or type.
        Throwable cause = (Throwable) obj;
        i0_2 response = (i0_2) obj2;
        h_2 scopeContext = (h_2) obj3;
        k.e(cause, "<unused var>");
        k.e(response, "response");
        k.e(scopeContext, "<unused var>");
        d_2.b(response);
        return b0_2.a;
    }
}
