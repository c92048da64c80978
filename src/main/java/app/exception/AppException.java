package app.exception;

import java.util.concurrent.CancellationException;

import app.abort.AbortStackTrace;
import app.cancellation.CancellationStackTrace;

public abstract class AppException extends CancellationException {
    public final int kind;

    public AppException(String message, int kind) {
        super(message);
        // Set after super(), which Java requires first; the preset trace of this kind is then installed again.
        this.kind = kind;
        fillInStackTrace();
    }

    /**
     * Installs a preset stack trace instead of capturing the current one. Kind 0 uses the shared
     * trace, 1 the cancellation trace, and any other value the abort trace.
     */
    @Override
    public final Throwable fillInStackTrace() {
        switch (kind) {
            case 0:
                setStackTrace(SharedStackTrace.ELEMENTS);
                return this;
            case 1:
                setStackTrace(CancellationStackTrace.ELEMENTS);
                return this;
            default:
                setStackTrace(AbortStackTrace.ELEMENTS);
                return this;
        }
    }
}
