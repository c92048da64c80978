package app.accounts;

/**
 * Scrolls the onboarding pager by one page, animated: kind 1 to the previous page, the other kinds
 * to the next one (kind 0 is the next button's, kinds 1 and 2 the pager's page actions).
 */
public final class TrackerCoroutine extends pd.i_2 implements yd.e_2 {
    public int label;
    public final f0.b_2 pagerState;
    public final int kind;

    public TrackerCoroutine(f0.b_2 pagerState, nd.c_2 continuation, int kind) {
        super(2, continuation);
        this.pagerState = pagerState;
        this.kind = kind;
    }

    @Override // yd.e_2
    public final Object i(Object scope, Object continuation) {
        return ((TrackerCoroutine) q(scope, (nd.c_2) continuation)).t(jd.b0_2.a);
    }

    @Override // pd.i_2
    public final nd.c_2 q(Object value, nd.c_2 continuation) {
        return new TrackerCoroutine(this.pagerState, continuation, this.kind);
    }

    @Override // pd.i_2
    public final Object t(Object result) {
        od.a_2 suspended = od.a_2.COROUTINE_SUSPENDED;
        a.a_2.O(result);
        if (this.label == 0) {
            this.label = 1;
            Object scrolled = this.kind == 1 ? f0.b_2.animateToPreviousPage(this.pagerState, this)
                    : f0.b_2.animateToNextPage(this.pagerState, this);
            if (scrolled == suspended) {
                return suspended;
            }
        }
        return jd.b0_2.a;
    }
}
