package app.accounts;

import functions.Action;
import pager.PagerState;

public final class PagerSource implements Action {
    public final int kind;
    public final PagerState pagerState;

    public PagerSource(PagerState pagerState, int kind) {
        this.kind = kind;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke() {
        // Any nonzero kind returns the page count. Kind 0 reports whether the current page is the
        // last one.
        if (this.kind != 0) {
            return this.pagerState.pageCount();
        }
        PagerState pagerState = this.pagerState;
        int currentPage = pagerState.state.layout.getCurrentPage();
        // With 3 pages the last index is 2, so page 2 gives true. With 0 pages the bound is -1, so
        // any page gives true.
        int pageCount = pagerState.pageCount() - 1;
        return Boolean.valueOf(currentPage >= pageCount);
    }
}
