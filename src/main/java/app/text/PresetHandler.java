package app.text;

import app.function.Handler2;

/**
 * The configuration blocks of the client's plugins in EngineConfigurer kind 1 (22, 23, 24). Their bodies are not in
 * the tree.
 */
public final class PresetHandler implements Handler2 {
    public final int kind;

    public PresetHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object dispatch(Object config) {
        throw new UnsupportedOperationException("PresetHandler kind " + kind);
    }
}
