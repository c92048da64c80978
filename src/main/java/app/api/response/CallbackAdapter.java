/*
 * Forwards the outcome of an HTTP call to a held l_2 object. In mode 0, a response goes to u
 * together with IgnoreErrorResponseHandler.INSTANCE. Any other mode passes the response to h. An
 * IOException is wrapped by a_2.t and passed to h whatever the mode.
 */
package app.api.response;

import a.a_2;

import hf.f_2;
import hf.i0_2;

import java.io.IOException;

import ke.l_2;

import mf.n_2;

// Resumes a suspended call with the outcome of an HTTP callback.
public final class CallbackAdapter implements f_2 {
    public final int mode;
    public final l_2 continuation;

    public CallbackAdapter(l_2 continuation, int mode) {
        this.mode = mode;
        this.continuation = continuation;
    }

    @Override
    public final void e(n_2 call, i0_2 response) {
        switch (this.mode) {
            case 0:
                // Mode 0 pairs the response with IgnoreErrorResponseHandler, which receives a
                // Throwable, this response and an h_2 value.
                this.continuation.u(response, IgnoreErrorResponseHandler.INSTANCE);
                return;
            default:
                this.continuation.h(response);
                return;
        }
    }

    @Override
    public final void g(n_2 call, IOException exception) {
        // The failure path ignores mode, and both branches make the same call.
        switch (this.mode) {
            case 0:
                this.continuation.h(a_2.t(exception));
                return;
            default:
                this.continuation.h(a_2.t(exception));
                return;
        }
    }
}
