package app.lifecycle;

public final class ExceptionHandlerContext extends nd.a_2 implements ke.z_2 {
    public final e1.d_2 element;
    public final LazyCoroutineScope coroutineScope;

    public ExceptionHandlerContext(e1.d_2 element, LazyCoroutineScope coroutineScope) {
        // It registers under the same key it looks up in the base context. Because
        // getCoroutineContext adds it last, it replaces the base handler and forwards to it.
        super(ke.y_2.i);
        this.element = element;
        this.coroutineScope = coroutineScope;
    }

    @Override // ke.z_2
    public final void w0(nd.h_2 context, Throwable th) {
        a.a_2.Q(th, new androidx.lifecycle.v_2(7, this.element, this.coroutineScope));
        // Pass the error on to the handler of the scope's base context, if there is one.
        ke.z_2 parentHandler = (ke.z_2) this.coroutineScope.baseContext.C(ke.y_2.i);
        if (parentHandler == null) {
            // With no parent handler the throwable leaves w0 unchanged, checked ones included.
            throw rethrow(th);
        }
        parentHandler.w0(context, th);
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
