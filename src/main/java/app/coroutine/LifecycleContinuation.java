/*
 * Continuation for UserFlowMapper.transform: on resume it stores the result, sets the sign bit of
 * label to mark re-entry, and calls transform again with null and itself, returning its value.
 */
package app.coroutine;

import app.sync.UserFlowMapper;

import nd.Continuation;

import pd.ContinuationImpl;

public final class LifecycleContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UserFlowMapper owner;

    public LifecycleContinuation(UserFlowMapper userFlow, Continuation completion) {
        super(completion);
        this.owner = userFlow;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.transform(null, this);
    }
}
