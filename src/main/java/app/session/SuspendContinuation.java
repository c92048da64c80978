/*
 * Keeps coroutine state for UserSession.loadCurrentUser. On resume, t stores the result, sets the
 * label's top bit and calls loadCurrentUser again, passing itself as the continuation.
 */
package app.session;

public final class SuspendContinuation extends pd.c_2 {
    public Object value;
    public int label;

    public final UserSession repository;

    public SuspendContinuation(
            UserSession repository,
            pd.c_2 completion
    ) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object t(Object result) {
        this.value = result;
        this.label |= 0x80000000;
        return this.repository.loadCurrentUser((kotlin.coroutines.Continuation) (Object) this);
    }
}
