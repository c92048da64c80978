/*
 * Continuation for a suspending StringCollectAction.run: on resume it stores the result, sets the
 * sign bit of label to mark re-entry, calls run again with itself, and always reports
 * COROUTINE_SUSPENDED.
 */
package app.collect;

import od.CoroutineSingletons;

import pd.ContinuationImpl;

public final class WebViewContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StringCollectAction owner;

    public WebViewContinuation(StringCollectAction webAppInterface, ContinuationImpl continuation) {
        super(continuation);
        this.owner = webAppInterface;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        this.owner.run(this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
