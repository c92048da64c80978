/*
 * Rethrows every throwable passed to b unchanged, using a generic cast so checked exceptions
 * escape without being declared, and clears activeCall when a is called.
 */
package app.lifecycle;

public final class ExceptionRethrower extends z0.b_2 {
    public d2.q0_2 activeCall;

    @Override
    public final void b(Throwable th) {
        try {
            throw th;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public final void a() {
        this.activeCall = null;
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
