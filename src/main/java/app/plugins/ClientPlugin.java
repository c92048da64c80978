package app.plugins;

import app.function.Handler2;

/** Kind 1: the configuration block of the client's timeout plugin, built on the given block. Its body is not in the tree. */
public final class ClientPlugin implements Handler2 {
    public final int kind;
    public final Object block;

    public ClientPlugin(int kind, Object block) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public Object dispatch(Object config) {
        throw new UnsupportedOperationException("ClientPlugin kind " + kind);
    }
}
