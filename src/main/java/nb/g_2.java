package nb;

import com.alsalio.euria.R;

/**
 * The banners: k is the title's string resource, l the optional resource of the text's format (%s), m the
 * highlighted part's and n the progress in percent.
 */
public enum g_2 {
    /** Signing in with the accounts of the sibling apps (the account picker's page). */
    SIBLING_ACCOUNTS(R.string.bannerSiblingAccountsTitle, R.string.bannerSiblingAccountsText,
            R.string.bannerSiblingAccountsHighlight, 0.0);

    public final int k;
    public final Integer l;
    public final int m;
    public final double n;

    g_2(int k, Integer l, int m, double n) {
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
    }
}
