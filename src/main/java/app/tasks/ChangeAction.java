package app.tasks;

/**
 * Completion handler of a job (kind 2): runs the action once the job has ended, whatever the
 * cause.
 */
public final class ChangeAction implements yd.c_2 {
    public final int kind;
    public final yd.a_2 action;

    public ChangeAction(int kind, yd.a_2 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override // yd.c_2
    public final Object k(Object cause) {
        this.action.n();
        return jd.b0_2.a;
    }
}
