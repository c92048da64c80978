/*
 * On class load, holds one lazy value built by LazyInitializer(2), and starts collecting the
 * process lifecycle's current-state flow.
 */
package app.coroutine;

import androidx.lifecycle.ProcessLifecycleOwner;

import app.flow.FlowWrapper;
import app.init.LazyInitializer;

import app.tasks.n_2;

import jd.LazyThreadSafetyMode;

import ke.e0_2;
import ke.p0_2;

import ne.FlowKt;
import ne.i0_2;
import ne.i_2;
import ne.q0_2;

import z5.s_2;

public final class LifecycleSetup {
    /**
     * LazyThreadSafetyMode.NONE adds no locking, so this value should be first read from a single
     * thread.
     */
    public static final Object lazyInstance = s_2.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(2));

    static {
        // The state flow is wrapped by FlowWrapper, passed through FlowKt.k, paired with a
        // BooleanSuspendLambda, and handed to FlowKt.v with Boolean.FALSE.
        i0_2 flowOf = (i0_2) ProcessLifecycleOwner.get().getLifecycle().getCurrentStateFlow();
        i_2 flow = FlowKt.k(new FlowWrapper(flowOf, 1));
        BooleanSuspendLambda action = new BooleanSuspendLambda(2, null);
        FlowKt.v(new n_2(flow, action), e0_2.c(p0_2.a), q0_2.a, Boolean.FALSE);
    }
}
