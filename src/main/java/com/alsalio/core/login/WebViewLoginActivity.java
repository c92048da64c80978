package com.alsalio.core.login;

import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

import app.login.BaseWebClient;
import app.login.LoginExtrasProvider;
import app.telemetry.MultiTypeHandler;
import app.webviewlogin.ActivityWebViewLoginBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Shows the sign-in page (extra login_url) in a web view. When the page sends its answer to the app's redirect address
 * (from extra appUID), the activity ends with RESULT_OK and the extra code, or translated_error. With the extra
 * remove_cookies_tag (default true) the web view's cookies are removed first, so no earlier sign-in is reused.
 */
public final class WebViewLoginActivity extends AppCompatActivity {
    /**
     * The views, appUID, login_url and the cookie flag, each read when first used.
     */
    public final Lazy binding = lazyOf(new LoginExtrasProvider(this, 0));
    public final Lazy appUID = lazyOf(new LoginExtrasProvider(this, 1));
    public final Lazy loginUrl = lazyOf(new LoginExtrasProvider(this, 2));
    public final Lazy removeCookies = lazyOf(new LoginExtrasProvider(this, 3));

    private static Lazy lazyOf(yd.a_2 provider) {
        return LazyKt.lazy((Function0) provider);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWebViewLoginBinding views = (ActivityWebViewLoginBinding) binding.getValue();
        setContentView(views.rootView);
        // the header below the status bar, the page clear of the other system bars
        ViewCompat.setOnApplyWindowInsetsListener(views.rootView, (OnApplyWindowInsetsListener) (Object) new MultiTypeHandler(19, views));
        WebView webView = views.webview;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        BaseWebClient client = new BaseWebClient(this, views.progressBar, (String) appUID.getValue(), (String) loginUrl.getValue());
        if ((Boolean) removeCookies.getValue()) {
            CookieManager.getInstance().removeAllCookies(removed -> client.open(webView));
        } else {
            client.open(webView);
        }
    }
}
