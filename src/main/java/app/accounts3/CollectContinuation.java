/*
 * Holds the resume state for aa.j.p: t records the incoming value, sets the sign bit of label and
 * calls p again with null and itself.
 */
package app.accounts3;

public final class CollectContinuation extends pd.c_2 {
    public Object result;
    public int label;
    public final aa.j this$0;

    public CollectContinuation(aa.j owner, nd.c_2 continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.p(null, this);
    }
}
