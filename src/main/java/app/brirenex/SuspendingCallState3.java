/*
 * Continuation frame for BrireNexLoginClient.resolveCredentials, with extra fields sharedFlow,
 * deviceIdHolder and index. t saves the resume value in state and sets the top bit of resultBits.
 * It then re-enters resolveCredentials with this frame and returns its result.
 */
package app.brirenex;

import te.a_2;

public final class SuspendingCallState3 extends pd.c_2 {
    public final BrireNexLoginClient owner;
    public a_2 sharedFlow;
    public je.c_2 deviceIdHolder;
    public Object state;
    public int resultBits;
    public int index;
    public int stateBits;

    public SuspendingCallState3(BrireNexLoginClient brireNexLoginClient, pd.c_2 continuation) {
        super(continuation);
        this.owner = brireNexLoginClient;
    }

    @Override
    public final Object t(Object result) {
        this.state = result;
        this.resultBits |= Integer.MIN_VALUE;
        return BrireNexLoginClient.resolveCredentials(this.owner, this);
    }
}
