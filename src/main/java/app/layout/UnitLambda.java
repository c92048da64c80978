/*
 * One-argument callback that ignores its argument and returns Unit whatever its id; DISCARD and
 * APPLY are shared instances differing only in id.
 */
package app.layout;

public final class UnitLambda extends internal.Lambda implements functions.Handler2 {
    public static final UnitLambda DISCARD = new UnitLambda(1, 0);
    public static final UnitLambda APPLY = new UnitLambda(1, 1);
    public final int id;

    public UnitLambda(final int arity, final int id) {
        super(arity);
        this.id = id;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (id) {
            default: {
                return core.Unit.INSTANCE;
            }
            case 1: {
                return core.Unit.INSTANCE;
            }
        }
    }
}
