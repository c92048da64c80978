package com.alsalio.core.login;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.login.LoginWebViewClient;
import app.webviewlogin.ActivityWebViewLoginBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Shows the create-account page (extra create_account_url) in a web view, whose client (LoginWebViewClient) ends the
 * activity: RESULT_OK when a page of the host success_host is asked for, RESULT_CANCELED when the user leaves for the
 * host cancel_host or for an address outside the allowed ones. A page that fails to load ends it with RESULT_OK and
 * translated_error.
 */
public final class WebViewCreateAccountActivity extends AppCompatActivity {
    public final Lazy createAccountUrl = LazyKt.lazy(() -> requiredExtra("create_account_url"));
    public final Lazy successHost = LazyKt.lazy(() -> requiredExtra("success_host"));
    public final Lazy cancelHost = LazyKt.lazy(() -> requiredExtra("cancel_host"));

    private final Lazy binding = LazyKt.lazy(() -> ActivityWebViewLoginBinding.inflate(getLayoutInflater()));

    public final ActivityWebViewLoginBinding getBinding() {
        return (ActivityWebViewLoginBinding) binding.getValue();
    }

    /**
     * The string extra name; a missing one fails at once, with the name as the message.
     */
    private String requiredExtra(String name) {
        String value = getIntent().getStringExtra(name);
        if (value == null) {
            throw new IllegalArgumentException(name);
        }
        return value;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWebViewLoginBinding views = getBinding();
        setContentView(views.rootView);
        views.webview.getSettings().setJavaScriptEnabled(true);
        views.webview.getSettings().setDomStorageEnabled(true);
        new LoginWebViewClient(this).open(views.webview);
    }
}
