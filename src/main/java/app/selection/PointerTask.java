package app.selection;

import app.input.PointerEvent;
import app.material.ScopedController;

/** Kind 0: the coroutine body that TaskRunner kind 23 launches for a pointer event. Its body is not in the tree. */
public final class PointerTask implements yd.e_2 {
    public final PointerEvent event;
    public final ScopedController controller;
    public final int kind;

    public PointerTask(PointerEvent event, ScopedController controller, Object completion, int kind) {
        this.event = event;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object i(Object scope, Object completion) {
        throw new UnsupportedOperationException("PointerTask kind " + kind);
    }
}
