package app.tasks;

/**
 * ResumableBlock as the obfuscated Function2 face (yd.e_2) that Java and stub-typed callers pass on: it runs the body
 * of the given kind (kind 4 awaits a byte channel's content, kind 11 runs an old-style select builder's selection).
 */
public final class s0_2 implements yd.e_2 {
    private final ResumableBlock block;

    public s0_2(Object captured, nd.c_2 completion, int kind) {
        this.block = new ResumableBlock(captured, null, kind);
    }

    @Override
    public Object i(Object scope, Object completion) {
        return block.invoke(scope, completion);
    }
}
