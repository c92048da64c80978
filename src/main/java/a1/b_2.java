package a1;

/** Default callbacks picked by kind: 8 answers true (the loading button's enabled), 11 answers false, 29 makes a client's
 * installed-plugin list. */
public final class b_2 implements yd.a_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object n() {
        switch (kind) {
            case 8:
                return Boolean.TRUE;
            case 11:
                return Boolean.FALSE;
            case 29:
                return io.ktor.util.AttributesJvmKt.Attributes(true);
            default:
                throw new UnsupportedOperationException("callback kind " + kind);
        }
    }
}
