package app.plugins;

import app.function.Handler2;
import app.lang.Unit;

/** Kind 3: an engine configuration block that runs the previous block, then the next one, on the same config. */
public final class ChainedClient implements Handler2 {
    public final Handler2 previous;
    public final Handler2 next;
    public final int kind;

    public ChainedClient(Handler2 previous, Handler2 next, int kind) {
        this.previous = previous;
        this.next = next;
        this.kind = kind;
    }

    @Override
    public Object dispatch(Object config) {
        previous.dispatch(config);
        next.dispatch(config);
        return Unit.INSTANCE;
    }
}
