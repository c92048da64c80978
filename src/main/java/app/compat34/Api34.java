package app.compat34;

import android.app.ActivityOptions;

/**
 * The API 34 part of a Custom Tabs intent's activity options (androidx.browser's CustomTabsIntent.Api34Impl, which
 * is package-private): the caller's identity is not shared with the browser.
 */
public final class Api34 {
    private Api34() {
    }

    public static void apply(ActivityOptions options) {
        options.setShareIdentityEnabled(false);
    }
}
