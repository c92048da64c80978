package app.accounts;

/**
 * A remembered click that runs the given action (kind 8: the account picker's start click).
 */
public final class ClickHandler implements yd.a_2 {
    public final int kind;
    public final yd.a_2 action;

    public ClickHandler(int kind, yd.a_2 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override // yd.a_2
    public final Object n() {
        this.action.n();
        return jd.b0_2.a;
    }
}
