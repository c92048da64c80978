package app.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * The web view client of the sign-in pages. The progress bar shows while a page loads. A navigation to the app's
 * redirect address (LoginService.redirectUri of appUID; none when appUID is empty) ends the activity with RESULT_OK and
 * the extras code and translated_error taken from the address. A page of the main frame that fails to load ends it
 * through showError.
 */
public class BaseWebClient extends WebViewClient {
    public final Activity activity;
    public final ProgressBar progressBar;
    public final String appUID;
    public final String url;

    public BaseWebClient(Activity activity, ProgressBar progressBar, String appUID, String url) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.appUID = appUID;
        this.url = url;
    }

    /**
     * Makes this the client of view and loads the first page, url.
     */
    public final void open(WebView view) {
        view.setWebViewClient(this);
        view.loadUrl(url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (appUID.isEmpty()) {
            return false;
        }
        Uri uri = request.getUrl();
        Uri redirect = Uri.parse(LoginService.redirectUri(appUID));
        if (!redirect.getScheme().equals(uri.getScheme()) || !redirect.getPath().equals(uri.getPath())) {
            return false;
        }
        // The sign-in page puts code on success, and error with an optional error_description (the text for the
        // user) on failure.
        String error = uri.getQueryParameter("error_description");
        if (error == null) {
            error = uri.getQueryParameter("error");
        }
        String code = uri.getQueryParameter("code");
        Intent data = new Intent();
        if (code != null) {
            data.putExtra("code", code);
        }
        if (error != null) {
            data.putExtra("translated_error", error);
        }
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
        return true;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame()) {
            showError(error.getDescription().toString());
        }
    }

    /**
     * Ends the activity with RESULT_OK and message as translated_error, which the app then shows.
     */
    public void showError(String message) {
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("translated_error", message));
        activity.finish();
    }
}
