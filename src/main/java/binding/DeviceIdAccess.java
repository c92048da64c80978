package binding;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;

/**
 * The read-only view of app.brirenex.DeviceIdRepository's id flow, which R8 built with the private ReadonlySharedFlow.
 */
public final class DeviceIdAccess {
    private DeviceIdAccess() {
    }

    /** The flow as a SharedFlow that can't emit; the job is always null there. */
    public static SharedFlow asSharedFlow(MutableSharedFlow flow, Job job) {
        return FlowKt.asSharedFlow(flow);
    }
}
