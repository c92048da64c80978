/*
 * Continuation frame for BrireNexLoginClient.registerPackage. t saves the resume value in state
 * and sets the top bit of resultBits. It then re-enters registerPackage with null arguments and
 * this frame.
 */
package app.brirenex;

import android.os.IBinder;

import jd.Result;

import ke.q_2;
import ke.s_2;

import od.CoroutineSingletons;

public final class SuspendingCallState4 extends pd.c_2 {
    public final BrireNexLoginClient owner;
    public q_2 deviceIdHolder;
    public s_2 storage;
    public BrireNexLoginClient owner2;
    public IBinder binder2;
    public BrireNexLoginClient owner3;
    public int stateBits;
    public Object state;
    public IBinder binder;
    public int resultBits;

    public SuspendingCallState4(BrireNexLoginClient brireNexLoginClient, pd.c_2 continuation) {
        super(continuation);
        this.owner = brireNexLoginClient;
    }

    @Override
    public final Object t(Object value) {
        this.state = value;
        this.resultBits |= Integer.MIN_VALUE;
        Object result = BrireNexLoginClient.registerPackage(this.owner, null, null, null, this);
        // COROUTINE_SUSPENDED is passed back unwrapped; any other value comes back wrapped in
        // jd.Result.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result(result);
    }
}
