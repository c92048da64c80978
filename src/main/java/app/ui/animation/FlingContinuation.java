/*
 * Saves GestureSupport.awaitGesture's scope, mutator and label across suspension. On resumption it
 * records the result, flags label with the sign bit, and calls awaitGesture again with null
 * arguments plus this object.
 */
package app.ui.animation;

public final class FlingContinuation extends pd.ContinuationBase {
    public z1.ReportingPresenter scope;
    public z1.PointerEventInfo mutator;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return GestureSupport.awaitGesture(null, null, this);
    }

    public FlingContinuation(nd.Continuation continuation) {
        super(continuation);
    }
}
