/*
 * Holds the resume state for bg.a_2.q: t stores the value it is given, sets the sign bit of label
 * and returns whatever q(this) returns.
 */
package app.accounts3;

public final class LockContinuation extends pd.c_2 {
    public Object result;
    public int label;
    public final bg.a_2 this$0;

    public LockContinuation(bg.a_2 owner, pd.c_2 continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.q(this);
    }
}
