/*
 * Request body whose bytes come from a byte channel obtained through bodyProvider each time it is
 * written. On write, the channel is wrapped in a kind-0 SourceInputStream, turned into an o_2
 * source by t3.k.q, and passed to the sink's m0. The call context is checked for null but not
 * stored.
 */
package app.http;

import app.stream.SourceInputStream;

import hf.g0_2;
import hf.x_2;

import io.ktor.utils.io.s_2;

import java.io.IOException;

import nd.h_2;

import app.worker.trigger.d0_2;

import yd.a_2;

import yf.f_2;
import yf.o_2;

import zd.k;

public final class StreamBody extends g0_2 {
    public final Long contentLengthValue;

    public final a_2 bodyProvider;

    public StreamBody(h_2 callContext, Long contentLength, a_2 action) {
        k.e(callContext, "callContext");
        this.contentLengthValue = contentLength;
        this.bodyProvider = action;
    }

    @Override
    public final long a() {
        Long l = this.contentLengthValue;
        // A null length is reported as -1, e.g. new StreamBody(ctx, null, p).a() returns -1.
        return l != null ? l.longValue() : -1L;
    }

    @Override
    public final x_2 b() {
        return null;
    }

    @Override
    public final boolean c() {
        return false;
    }

    // Copies the body channel into the sink and always closes the source; I/O errors pass
    // through, anything else is wrapped in a WrappedIoException.
    @Override
    public final void e(f_2 sink) {
        try {
            try {
                // bodyProvider.n() runs on each call to e, and its result must be an io.ktor s_2
                // channel or the cast fails.
                s_2 bodyObject = (s_2) this.bodyProvider.n();
                k.e(bodyObject, "<this>");
                o_2 source = t3.k.q(new SourceInputStream(0, bodyObject));

                Throwable throwable = null;
                try {
                    sink.m0(source);
                } catch (Throwable writeError) {
                    // If writing fails, that write error is the one finally thrown. A close
                    // failure at this point is handed to d0_2.n together with it.
                    throwable = writeError;
                    try {
                        source.close();
                    } catch (Throwable closeError) {
                        d0_2.n(writeError, closeError);
                    }
                }
                // On a successful write the source is closed here instead. A failure to close then
                // becomes the error that is thrown.
                if (throwable == null) {
                    try {
                        source.close();
                    } catch (Throwable closeError) {
                        throwable = closeError;
                    }
                }

                if (throwable != null) {
                    throw throwable;
                }
            } catch (IOException e2) {
                // IOExceptions pass unchanged. Any other throwable, including runtime errors, is
                // wrapped in WrappedIoException, so callers only ever see an IOException.
                throw e2;
            } catch (Throwable exception) {
                throw new WrappedIoException(exception);
            }
        } catch (Throwable thrown) {
            // e declares no checked exceptions, so the IOException is rethrown through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
