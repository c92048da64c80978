/*
 * Resumption state for GestureController.run. invokeSuspend stores the incoming result, sets the
 * sign bit of label to mark a resumption, and calls run again with this object.
 */
package app.ui.animation;

public final class DelegatingContinuation extends pd.ContinuationBase {
    public final GestureController owner;
    public Object result;
    public int label;

    public DelegatingContinuation(GestureController owner, pd.ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
