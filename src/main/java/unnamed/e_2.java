package unnamed;

import r0.p_2;

/** Composable content picked by kind; kind 5 is the empty content of a card. */
public final class e_2 implements yd.f_2 {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object f(Object scope, Object composerArg, Object changedArg) {
        p_2 composer = (p_2) composerArg;
        int changed = (Integer) changedArg;
        switch (kind) {
            case 5:
                // Emits nothing; the group is skipped when nothing changed.
                if (!composer.P(changed & 1, (changed & 17) != 16)) {
                    composer.S();
                }
                return jd.b0_2.a;
            default:
                throw new UnsupportedOperationException("content kind " + kind);
        }
    }
}
