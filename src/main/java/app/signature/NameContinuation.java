/*
 * Keeps the state of a suspended SignatureReader.checkSuspending call. It holds a flow collector,
 * a name string and a value, along with the resumed result and the state word that is flagged on
 * resumption.
 */
package app.signature;

import app.flow.FlowCollector;

import suspending.ContinuationBase;

public final class NameContinuation extends ContinuationBase {
    public FlowCollector data;
    public String name;
    public Object value;
    public Object result;
    public final SignatureReader owner;
    public int state;

    public NameContinuation(SignatureReader signatureReader, ContinuationBase continuation) {
        super(continuation);
        this.owner = signatureReader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of this continuation.
        this.state |= Integer.MIN_VALUE;
        // Re-enters checkSuspending on the owner, with a null first argument and this frame as the
        // continuation.
        return this.owner.checkSuspending(null, this);
    }
}
