package app.login;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;

import app.config.ApiUrls;

import com.alsalio.core.login.WebViewCreateAccountActivity;
import com.alsalio.core.login.WebViewLoginActivity;
import com.alsalio.euria.R;

/**
 * Starts the web login (OAuth 2 authorization code): the sign-in page {baseUrl}/authorize is shown in
 * WebViewLoginActivity, which gives back the code that the page sends to the app's redirect address.
 */
public final class LoginService {
    public final Context context;

    public LoginService(Context context) {
        this.context = context;
    }

    /**
     * The app's id on the sign-in server: its package name.
     */
    public final String appUID() {
        return context.getPackageName();
    }

    /**
     * The address the sign-in page sends its answer to: the app's id as the scheme, so no web page has it.
     */
    public static String redirectUri(String appUID) {
        return appUID + ":/login";
    }

    /**
     * Launches the login web view; with removeCookies the web view first forgets earlier sign-ins.
     */
    public final void login(ActivityResultLauncher<Intent> launcher, boolean removeCookies) {
        String appUID = appUID();
        String loginUrl = Uri.parse(ApiUrls.baseUrl + "/authorize").buildUpon()
                .appendQueryParameter("response_type", "code")
                .appendQueryParameter("client_id", appUID)
                .appendQueryParameter("redirect_uri", redirectUri(appUID))
                .build()
                .toString();
        Intent intent = new Intent(context, WebViewLoginActivity.class);
        intent.putExtra("appUID", appUID);
        intent.putExtra("login_url", loginUrl);
        intent.putExtra("remove_cookies_tag", removeCookies);
        launcher.launch(intent);
    }

    /**
     * Launches the create-account web view on the sign-up page {baseUrl}/signup, which ends on a page of the host
     * create_account_success_host once the account is made, or of create_account_cancel_host when the user gives up.
     */
    public final void createAccount(ActivityResultLauncher<Intent> launcher) {
        Intent intent = new Intent(context, WebViewCreateAccountActivity.class);
        intent.putExtra("create_account_url", ApiUrls.baseUrl + "/signup");
        intent.putExtra("success_host", context.getString(R.string.create_account_success_host));
        intent.putExtra("cancel_host", context.getString(R.string.create_account_cancel_host));
        launcher.launch(intent);
    }

    /**
     * The token request for a code that the login web view gave back.
     */
    public final LoginRequest tokenRequest(String code) {
        String appUID = appUID();
        return new LoginRequest(code, appUID, redirectUri(appUID));
    }
}
