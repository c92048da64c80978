/*
 * Continuation frame for BrireNexLoginClient.fetchSession. t saves the resume value in state and
 * sets the top bit of resultBits, not stateBits. It then calls fetchSession again with this frame
 * and returns its result.
 */
package app.brirenex;

import te.a_2;

public final class SuspendingCallState2 extends pd.c_2 {
    public final BrireNexLoginClient owner;
    public a_2 sharedFlow;
    public Object state;
    public int stateBits;
    public int resultBits;

    public SuspendingCallState2(BrireNexLoginClient brireNexLoginClient, pd.c_2 continuation) {
        super(continuation);
        this.owner = brireNexLoginClient;
    }

    @Override
    public final Object t(Object result) {
        this.state = result;
        this.resultBits |= Integer.MIN_VALUE;
        return this.owner.fetchSession(this);
    }
}
