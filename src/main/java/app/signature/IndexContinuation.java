/*
 * Keeps the state of a suspended SignatureReader.checkUidCached call so it can continue. Besides
 * the resumed result and the flagged state word, it holds a flow collector, an Integer index and a
 * value across the suspension.
 */
package app.signature;

import app.flow.FlowCollector;

import suspending.ContinuationBase;

public final class IndexContinuation extends ContinuationBase {
    public FlowCollector data;
    public Integer index;
    public Object value;
    public Object result;
    public final SignatureReader owner;
    public int state;

    public IndexContinuation(SignatureReader signatureReader, ContinuationBase continuation) {
        super(continuation);
        this.owner = signatureReader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of this continuation.
        this.state |= Integer.MIN_VALUE;
        // Resumes by calling checkUidCached on the owner with 0 and this frame.
        return this.owner.checkUidCached(0, this);
    }
}
