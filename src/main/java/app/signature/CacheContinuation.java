/*
 * Saves the progress of a suspended SignatureReader.loadPackageNames call: a label, the value it
 * resumed with, and a state word whose top bit flags a resumption.
 */
package app.signature;

import suspending.ContinuationBase;

public final class CacheContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final SignatureReader owner;
    public int state;

    public CacheContinuation(SignatureReader signatureReader, ContinuationBase continuation) {
        super(continuation);
        this.owner = signatureReader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of this continuation.
        this.state |= Integer.MIN_VALUE;
        // Resumes by calling back into the same static method, passing the owner, 0 and this frame
        // as its continuation.
        return SignatureReader.loadPackageNames(this.owner, 0, this);
    }
}
