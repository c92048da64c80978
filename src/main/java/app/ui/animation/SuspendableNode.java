/*
 * GestureNode subclass that stores the drag element's configuration and turns drag callbacks into
 * coroutine work. awaitUserInput runs the block under the hub's priority mutex at UserInput
 * priority. startFling and startDrag launch undispatched coroutines only while the node is
 * attached and its callback differs from the matching sentinel in AnimationDefaults.
 */
package app.ui.animation;

public final class SuspendableNode extends GestureNode {
    public io.sentry.v_2 hub;
    public DragOrientation state;
    public boolean enabled;
    public yd.Handler3 animationSpec;
    public yd.Handler3 onChange;
    public boolean reverse;

    public SuspendableNode(yd.Handler2 canDrag, boolean enabled, z.InteractionSource spec, DragOrientation state) {
        super(canDrag, enabled, spec, state);
    }

    @Override
    public final boolean isEnabled() {

        return this.enabled;
    }

    @Override
    public final Object awaitUserInput(DragBlock block, DragBlock completion) {
        io.sentry.v_2 hub = this.hub;

        app.support2.SuspendTask suspendTask = new app.support2.SuspendTask(block, this, null, 16);

        // The hub's field is cast to PriorityMutex, so a hub holding any other type throws
        // ClassCastException. The method returns the suspension marker if the mutex suspends,
        // otherwise Unit once the mutation is done.
        Object obj = ((app.tasks2.PriorityMutex) hub.k_2).mutate(app.flow2.MutationPriority.UserInput, new dc.MutateBlock(hub, suspendTask, null), completion);

        if(obj == od.CoroutineSingletons.COROUTINE_SUSPENDED)	return obj;

        return jd.Unit.INSTANCE;
    }

    @Override
    public final void startFling(long velocity) {
        if(isAttached)
        {
            // An animationSpec equal to defaultSpec skips the launch entirely, so no fling
            // coroutine starts.
            if(zd.Intrinsics.areEqual(animationSpec, AnimationDefaults.defaultSpec))	return;

            // UNDISPATCHED runs the coroutine on the calling thread up to its first suspension
            // point.
            ke.BuildersKt.launch(getCoroutineScope(), null, ke.CoroutineStart.UNDISPATCHED, new app.sync.SyncWriter(this, velocity, null, 2), 1);

        }
        return;
    }

    @Override
    public final void startDrag(DragResult result) {
        if(isAttached)
        {
            // An onChange equal to altSpec means the drag result is dropped without launching
            // anything.
            if(zd.Intrinsics.areEqual(onChange, AnimationDefaults.altSpec))	return;

            app.support2.SuspendTask suspendTask = new app.support2.SuspendTask(this, result, null, 17);

            ke.BuildersKt.launch(getCoroutineScope(), null, ke.CoroutineStart.UNDISPATCHED, suspendTask, 1);
        }
        return;
    }
}
