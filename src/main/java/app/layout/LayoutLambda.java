/*
 * One-argument callback that places the stored placeable at offset 0,0 on the Canvas2 it receives,
 * returning Unit; id 0 uses place, id 2 uses placeWithLayer, and ids 1, 3 and any other use
 * placeRelative.
 */
package app.layout;

public final class LayoutLambda extends internal.Lambda implements functions.Handler2 {
    public final Paint2 placeable;
    public final int id;

    @Override
    public final Object invoke(final Object obj) {
        // The argument must be a Canvas2 in every branch, or the cast fails.
        switch (id) {
            default: {
                Canvas2.placeRelative((Canvas2)obj, this.placeable, 0, 0);
                return core.Unit.INSTANCE;
            }
            case 0: {
                Canvas2.place((Canvas2)obj, this.placeable, 0, 0);
                return core.Unit.INSTANCE;
            }
            case 1: {
                Canvas2.placeRelative((Canvas2)obj, this.placeable, 0, 0);
                return core.Unit.INSTANCE;
            }
            case 2: {
                Canvas2.placeWithLayer((Canvas2)obj, this.placeable, 0, 0);
                return core.Unit.INSTANCE;
            }
            case 3: {
                Canvas2.placeRelative((Canvas2)obj, this.placeable, 0, 0);
                return core.Unit.INSTANCE;
            }
        }
    }

    public LayoutLambda(final Paint2 placeable, final int id) {
        super(1);
        this.id = id;
        this.placeable = placeable;
    }
}
