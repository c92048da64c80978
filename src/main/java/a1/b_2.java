package a1;

/** Default callbacks picked by kind: 8 does nothing, 11 answers false. */
public final class b_2 implements yd.a_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object n() {
        switch (kind) {
            case 8:
                return jd.b0_2.a;
            case 11:
                return Boolean.FALSE;
            default:
                throw new UnsupportedOperationException("callback kind " + kind);
        }
    }
}
