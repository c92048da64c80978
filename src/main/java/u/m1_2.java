package u;

/** One-argument lambdas picked by kind: 17 gives the length of an HTTP method's name (the method tree of HexNumbers);
 * 25 and 26 draw nothing (the grouped cards' group with no outline to draw). */
public final class m1_2 implements functions.Handler2 {
    public final int kind;

    public m1_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (kind) {
            case 17:
                return ((io.ktor.http.HttpMethod) scope).getValue().length();
            case 25:
            case 26:
                return kotlin.Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("lambda kind " + kind);
        }
    }
}
