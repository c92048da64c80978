package b0;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Composable content lambdas picked by kind (scope, composer, changed). The kinds made here, 2 (the account switcher's
 * default content) and 18 (BackgroundKt's second content), emit nothing.
 */
public final class c_2 implements Function3<Object, Object, Object, Object> {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
