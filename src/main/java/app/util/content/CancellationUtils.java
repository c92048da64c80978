/*
 * Defines five distinct Marker constants, told apart by identity, plus unwrapCancellation, which
 * digs beneath CancellationException wrappers to the cause under them.
 */
package app.util.content;

import java.util.concurrent.CancellationException;

import work.Marker;

import zd.k;

public abstract class CancellationUtils {
    public static final Marker UNDEFINED_MARKER = new Marker();
    public static final Marker RESUMED_MARKER = new Marker();
    public static final Marker CANCELLED_MARKER = new Marker();
    public static final Marker CLOSED_MARKER = new Marker();
    public static final Marker REMOVED_MARKER = new Marker();

    public static final Throwable unwrapCancellation(Throwable th) {
        k.e(th, "<this>");
        Throwable th2 = th;
        // A CancellationException caused by an IOException yields the IOException. An exception
        // that is its own cause, or a chain that ends in null, returns the original throwable.
        while (th2 instanceof CancellationException) {
            CancellationException cancellationException = (CancellationException) th2;
            if (cancellationException.equals(cancellationException.getCause())) {
                return th;
            }
            th2 = cancellationException.getCause();
        }
        return th2 == null ? th : th2;
    }
}
