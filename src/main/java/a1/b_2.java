package a1;

/** Default callbacks picked by kind: 8 answers true (the loading button's enabled), 11 answers false. */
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
            default:
                throw new UnsupportedOperationException("callback kind " + kind);
        }
    }
}
