/*
 * Continuation frame for BrireNexLoginClient.sendResponse. t keeps the resume value in value, sets
 * the top bit of stateBits and re-enters sendResponse(null, null, this), returning its result.
 */
package app.brirenex;

public final class SuspendingCallState6 extends pd.c_2 {
    public final BrireNexLoginClient owner;
    public Object value;
    public int stateBits;

    public SuspendingCallState6(BrireNexLoginClient brireNexLoginClient, pd.c_2 continuation) {
        super(continuation);
        this.owner = brireNexLoginClient;
    }

    @Override
    public final Object t(Object result) {
        this.value = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.sendResponse(null, null, this);
    }
}
