package b0;

import app.layout.o1_2;
import app.layout.p1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Placement blocks that place one captured placeable, picked by kind. The kind made here, 7 (the image size
 * resolver's layout), places it at the origin.
 */
public final class l_2 implements Function1<Object, Object> {
    public final p1_2 placeable;
    public final int kind;

    public l_2(p1_2 placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ((o1_2) scope).place(this.placeable, 0, 0, 0.0f);
        return Unit.INSTANCE;
    }
}
