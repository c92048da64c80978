/*
 * Keeps the state of a suspended SignatureReader.readSigningInfo call: a name string, the resumed
 * result and a state word whose top bit marks a resumption.
 */
package app.signature;

import suspending.ContinuationBase;

public final class PackageContinuation extends ContinuationBase {
    public String name;
    public Object result;
    public int state;
    public final SignatureReader owner;

    public PackageContinuation(SignatureReader signatureReader, ContinuationBase continuation) {
        super(continuation);
        this.owner = signatureReader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of this continuation.
        this.state |= Integer.MIN_VALUE;
        // Resumes through the reader's static readSigningInfo, passing the owner, a null argument
        // and this frame.
        return SignatureReader.readSigningInfo(this.owner, null, this);
    }
}
