/*
 * Holds FlingState.fling's saved scope, mutator, velocity and label between resumptions.
 * invokeSuspend records the resumed value, sets the sign bit of label to mark a resumption, and
 * re-enters fling with this object.
 */
package app.ui.animation;

public final class AwaitContinuation extends pd.ContinuationBase {
    public jd.ValueRef scope;
    public yd.Action mutator;
    public float velocity;
    public Object result;
    public int label;
    public final FlingState owner;

    public AwaitContinuation(FlingState owner, pd.ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fling(null, null, this);
    }
}
