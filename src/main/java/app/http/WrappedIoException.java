/*
 * IOException that carries another throwable as its cause. StreamBody.e uses it to wrap non-I/O
 * failures.
 */
package app.http;

import java.io.IOException;

public final class WrappedIoException extends IOException {
    public WrappedIoException(Throwable cause) {
        super(cause);
    }
}
