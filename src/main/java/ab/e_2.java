package ab;

import layout.ButtonScope;

/** Content of AccountSwitcherKt.AccountCard: runs the card's content in the card's row, as a ButtonScope. */
public final class e_2 implements yd.f_2 {
    public final z0.d_2 content;

    public e_2(z0.d_2 content) {
        this.content = content;
    }

    @Override
    public final Object f(Object rowScope, Object composer, Object changed) {
        content.f(ButtonScope.INSTANCE, composer, changed);
        return jd.b0_2.a;
    }
}
