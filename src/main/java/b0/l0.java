package b0;

import r0.p_2;

/** Wraps composable content for a slot, picked by kind; kind 6 runs a button's content in its row. */
public final class l0 implements yd.f_2 {
    public final z0.d_2 content;
    public final int kind;

    public l0(z0.d_2 content, int kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object f(Object scope, Object composerArg, Object changedArg) {
        p_2 composer = (p_2) composerArg;
        int changed = (Integer) changedArg;
        switch (kind) {
            case 6:
                if (composer.P(changed & 1, (changed & 17) != 16)) {
                    content.i(composer, 0);
                } else {
                    composer.S();
                }
                return jd.b0_2.a;
            default:
                throw new UnsupportedOperationException("content kind " + kind);
        }
    }
}
