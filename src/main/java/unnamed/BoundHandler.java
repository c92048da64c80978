package unnamed;

import app.function.Handler2;
import app.lang.Unit;
import app.layout.Canvas2;
import app.layout.Paint2;

import java.util.List;

/**
 * A handler with one captured value, the behaviour picked by kind: 15 places each placeable of the captured list at
 * the scope's origin. Kind 0 (the client's content negotiation configured with the captured settings) needs a
 * plugin that is not a dependency.
 */
public final class BoundHandler implements Handler2 {
    public final int kind;
    public final Object value;

    public BoundHandler(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object dispatch(Object input) {
        if (kind == 15) {
            Canvas2 scope = (Canvas2) input;
            for (Object placeable : (List) value) {
                Canvas2.placeRelative(scope, (Paint2) placeable, 0, 0);
            }
            return Unit.INSTANCE;
        }
        throw new UnsupportedOperationException("BoundHandler kind " + kind);
    }
}
