/*
 * WebView client for the account-creation activity. The base client receives the activity's
 * progress bar, an empty string and the create-account URL. Every navigation is decided in
 * shouldOverrideUrlLoading. Leaving the app goes through an ACTION_VIEW intent, and load errors
 * are shown through showError.
 */
package app.login;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.alsalio.core.login.WebViewCreateAccountActivity;

import a.a_2;

import zd.k;

public final class LoginWebViewClient extends BaseWebClient {

    public final WebViewCreateAccountActivity activity;

    public LoginWebViewClient(WebViewCreateAccountActivity activity) {
        super(activity, activity.getBinding().progressBar, "", (String) activity.createAccountUrl.getValue());
        this.activity = activity;
    }

    public final void openExternally(String url) {
        Context context = this.activity;
        try {
            // Any failure to launch, such as ActivityNotFoundException when no app handles the
            // URI, is passed to a_2.t instead of propagating.
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        } catch (Throwable t) {
            a_2.t(t);
        }
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        k.e(view, "view");
        k.e(request, "request");
        k.e(error, "error");
        // The description is a CharSequence and is converted to a String before display.
        showError(error.getDescription().toString());
    }

    // The success host finishes with RESULT_OK; the cancel host and any URL outside the
    // allowed pattern are opened externally and finish with RESULT_CANCELED.
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        k.e(view, "view");
        k.e(request, "request");
        Uri uri = request.getUrl();
        String host = uri.getHost();
        WebViewCreateAccountActivity activity = this.activity;
        // The success host is checked first, so a host equal to both the success and cancel values
        // finishes with RESULT_OK.
        if (k.a(host, (String) activity.successHost.getValue())) {
            // -1 is Activity.RESULT_OK, and the 0 used in the other branches is RESULT_CANCELED.
            activity.setResult(-1);
            activity.finish();
        } else if (k.a(host, (String) activity.cancelHost.getValue())) {
            String uri2 = uri.toString();
            k.d(uri2, "toString(...)");
            openExternally(uri2);
            activity.setResult(0);
            activity.finish();
        } else {
            String uri3 = uri.toString();
            k.d(uri3, "toString(...)");
            // find() looks for the pattern anywhere in the URL, so a partial match is enough to
            // keep it in the WebView.
            if (UrlPatterns.INSTANCE.allowedUrlPattern.matcher(uri3).find()) {
                // The URL is loaded explicitly because the method returns true, which stops the
                // WebView from loading it on its own.
                view.loadUrl(uri.toString());
            } else {
                String uri4 = uri.toString();
                k.d(uri4, "toString(...)");
                openExternally(uri4);
                activity.setResult(0);
                activity.finish();
            }
        }
        // Every branch returns true, so the WebView never follows a link by itself and each case
        // must load, open or finish explicitly.
        return true;
    }
}
