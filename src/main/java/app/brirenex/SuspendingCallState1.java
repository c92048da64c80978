/*
 * Continuation frame for BrireNexLoginClient.launchLogin. t stores the resume value in state and
 * sets the top bit of stateBits. It then re-enters launchLogin with null arguments and this frame,
 * returning whatever it returns.
 */
package app.brirenex;

import ke.j1_2;

public final class SuspendingCallState1 extends pd.c_2 {
    public final BrireNexLoginClient owner;
    public Object state;
    public j1_2 stateFlow;
    public int stateBits;

    public SuspendingCallState1(BrireNexLoginClient brireNexLoginClient, pd.c_2 continuation) {
        super(continuation);
        this.owner = brireNexLoginClient;
    }

    @Override
    public final Object t(Object result) {
        this.state = result;
        this.stateBits |= Integer.MIN_VALUE;
        return BrireNexLoginClient.launchLogin(this.owner, null, null, null, this);
    }
}
