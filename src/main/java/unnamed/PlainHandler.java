package unnamed;

import app.function.Handler2;

/**
 * The configuration blocks of the client's plugins in TaskRunner kind 0 (0: retry, 1: timeout, 2: logging). Their
 * bodies are not in the tree.
 */
public final class PlainHandler implements Handler2 {
    public final int kind;

    public PlainHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object dispatch(Object config) {
        throw new UnsupportedOperationException("PlainHandler kind " + kind);
    }
}
