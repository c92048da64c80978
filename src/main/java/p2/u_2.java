package p2;

/** Composable slots picked by kind: 26 and 27 are the onboarding pager's empty start and end slots. */
public final class u_2 implements yd.e_2 {
    public final int kind;

    public u_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        r0.p_2 composer = (r0.p_2) composerArg;
        int changed = (Integer) changedArg;
        switch (kind) {
            case 26:
            case 27:
                if (composer.P(changed & 1, (changed & 3) != 2)) {
                    return jd.b0_2.a;
                }
                composer.S();
                return jd.b0_2.a;
            default:
                throw new UnsupportedOperationException("slot kind " + kind);
        }
    }
}
