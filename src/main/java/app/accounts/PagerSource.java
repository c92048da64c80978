/*
 * Answers a pager query: kind 0 reports whether the current page is at or past the last page, and
 * any other kind returns the page count.
 */
package app.accounts;

import f0.b_2;

public final class PagerSource implements yd.a_2 {
    public final int kind;
    public final b_2 pagerState;

    public PagerSource(b_2 pagerState, int kind) {
        this.kind = kind;
        this.pagerState = pagerState;
    }

    @Override // yd.a_2
    public final Object n() {
        if (this.kind != 0) {
            return this.pagerState.pageCount();
        }
        b_2 pagerState = this.pagerState;
        int currentPage = pagerState.state.layout.getCurrentPage();
        // With 5 pages the last index is 4, so current page 4 gives true; with 0 pages the bound
        // is -1 and every page gives true.
        int pageCount = pagerState.pageCount() - 1;
        return Boolean.valueOf(currentPage >= pageCount);
    }
}
