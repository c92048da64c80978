/*
 * Continuation frame for BrireNexLoginClient.requestSignature, which also carries an h_2 in mutex.
 * t stores the resume value, sets the top bit of stateBits and calls requestSignature(null, null,
 * this).
 */
package app.brirenex;

import me.h_2;

public final class SuspendingCallState5 extends pd.c_2 {
    public final BrireNexLoginClient owner;
    public Object state;
    public int stateBits;
    public h_2 mutex;

    public SuspendingCallState5(BrireNexLoginClient brireNexLoginClient, pd.c_2 continuation) {
        super(continuation);
        this.owner = brireNexLoginClient;
    }

    @Override
    public final Object t(Object result) {
        this.state = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.requestSignature(null, null, this);
    }
}
