/*
 * Holds the state of a suspended SigningRetryCheck.checkSuspending call: the value it resumed with
 * and a state word whose top bit is set on each resumption.
 */
package app.signature;

import suspending.ContinuationBase;

public final class ComponentContinuation extends ContinuationBase {
    public Object result;
    public final SigningRetryCheck owner;
    public int state;

    public ComponentContinuation(SigningRetryCheck signingRetryCheck, ContinuationBase continuation) {
        super(continuation);
        this.owner = signingRetryCheck;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of this continuation.
        this.state |= Integer.MIN_VALUE;
        // Re-enters checkSuspending on the owning check, with a null first argument and this
        // frame.
        return this.owner.checkSuspending(null, this);
    }
}
