/*
 * Coroutine body that hides the bottom sheet: i makes a fresh task bound to the given continuation
 * through q, then runs it with t, which calls hide once and returns the suspension marker while
 * the hide is still pending.
 */
package sheetops;

/**
 * Hides the bottom sheet, animated (kind 0).
 */
public final class SheetStateTask extends pd.i_2 implements yd.e_2 {
    public int label;
    public final o0.i2_2 sheetState;
    public final int kind;

    public SheetStateTask(o0.i2_2 sheetState, nd.c_2 continuation, int kind) {
        super(2, continuation);
        this.sheetState = sheetState;
        this.kind = kind;
    }

    @Override // yd.e_2
    public final Object i(Object scope, Object continuation) {
        return ((SheetStateTask) q(scope, (nd.c_2) continuation)).t(jd.b0_2.a);
    }

    @Override // pd.i_2
    public final nd.c_2 q(Object value, nd.c_2 continuation) {
        // Each call gets its own task, so label never carries over from an earlier run.
        return new SheetStateTask(this.sheetState, continuation, this.kind);
    }

    @Override // pd.i_2
    public final Object t(Object result) {
        od.a_2 suspended = od.a_2.COROUTINE_SUSPENDED;
        a.a_2.O(result);
        // label moves to 1 before hide is called, so when the task resumes after suspending it
        // skips hide and returns the Unit result.
        if (this.label == 0) {
            this.label = 1;
            if (this.sheetState.hide(this) == suspended) {
                return suspended;
            }
        }
        return jd.b0_2.a;
    }
}
