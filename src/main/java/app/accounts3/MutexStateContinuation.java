/*
 * Holds the resume state for bg.a_2.E, with slots for an hf.i0_2 state and a count. t records the
 * value, sets the top bit of label and returns E(null, null, null, this).
 */
package app.accounts3;

public final class MutexStateContinuation extends pd.c_2 {
    public Object result;
    public hf.i0_2 state;
    public int label;
    public final bg.a_2 this$0;
    public int count;

    public MutexStateContinuation(bg.a_2 owner, pd.c_2 continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.E(null, null, null, this);
    }
}
