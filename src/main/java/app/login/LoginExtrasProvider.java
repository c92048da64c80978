/*
 * Supplies one value from a WebViewLoginActivity, picked by kind. Kind 0 inflates the login view
 * binding, kinds 1 and 2 read the required string extras "appUID" and "login_url", and any other
 * kind reads the "remove_cookies_tag" boolean extra. The activity must already have its intent for
 * kinds other than 0.
 */
package app.login;

import app.webviewlogin.ActivityWebViewLoginBinding;

import com.alsalio.core.login.WebViewLoginActivity;

import yd.a_2;

public final class LoginExtrasProvider implements a_2 {
    public final int kind;
    public final WebViewLoginActivity activity;

    public LoginExtrasProvider(WebViewLoginActivity webViewLoginActivity, int kind) {
        this.kind = kind;
        this.activity = webViewLoginActivity;
    }

    @Override
    public final Object n() {
        int kind = this.kind;
        final WebViewLoginActivity webViewLoginActivity = this.activity;
        switch (kind) {
            case 0:
                return ActivityWebViewLoginBinding.inflate(webViewLoginActivity.getLayoutInflater());
            case 1:
                String stringExtra = webViewLoginActivity.getIntent().getStringExtra("appUID");
                if (stringExtra != null) {
                    return stringExtra;
                }
                // A missing required extra fails at once with an IllegalArgumentException whose
                // message is the key.
                throw new IllegalArgumentException("appUID");
            case 2:
                String stringExtra2 = webViewLoginActivity.getIntent().getStringExtra("login_url");
                if (stringExtra2 != null) {
                    return stringExtra2;
                }
                throw new IllegalArgumentException("login_url");
            default:
                // The boolean extra defaults to true when absent. It is boxed because n returns
                // Object.
                return Boolean.valueOf(webViewLoginActivity.getIntent().getBooleanExtra("remove_cookies_tag", true));
        }
    }
}
