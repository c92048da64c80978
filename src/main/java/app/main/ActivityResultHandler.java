/*
 * Receives activity results for MainActivity and routes them by index: a captured bitmap, a result
 * carrying a code or an error, or a result after which login starts again. An error found in the
 * returned extras is shown on the activity. A non-blank code is submitted through the main view
 * model in a coroutine, together with a loading toggle and a callback tied to the activity.
 */
package app.main;

import activityresult.ActivityResult;
import activityresult.ResultCallback;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.BaseBundle;

import app.login.LoginService;

import com.alsalio.euria.MainActivity;
import com.alsalio.euria.R;

import coroutines.BuildersKt;

import text.StringChecks;

public final class ActivityResultHandler implements ResultCallback {
    public final int index;
    public final MainActivity activity;

    public ActivityResultHandler(MainActivity mainActivity, int index) {
        this.index = index;
        this.activity = mainActivity;
    }

    @Override
    public final void onResult(Object obj) {
        // Index 0 expects a nullable Bitmap, while index 1 and any other value expect an
        // ActivityResult.
        switch (this.index) {
            case 0:
                Bitmap bitmap = (Bitmap) obj;
                int i = MainActivity.$stable;
                // A null bitmap is ignored; otherwise a coroutine is launched with the activity
                // and the bitmap.
                if (bitmap != null) {
                    MainActivity mainActivity = this.activity;
                    BuildersKt.launch(androidx.lifecycle.t0_2.h(mainActivity), null, null, new androidx.lifecycle.w_2(mainActivity, bitmap, null, 15), 3);
                    return;
                }
                return;
            case 1:
                ActivityResult result = (ActivityResult) obj;
                int i2 = MainActivity.$stable;
                MainActivity mainActivity2 = this.activity;
                Intent intent = result.data;
                // -1 is Activity.RESULT_OK
                if (result.resultCode == -1) {
                    BaseBundle extras = intent != null ? intent.getExtras() : null;
                    String string = extras != null ? extras.getString("code") : null;
                    BaseBundle extras2 = intent != null ? intent.getExtras() : null;
                    String string2 = extras2 != null ? extras2.getString("translated_error") : null;
                    // A non-blank translated error takes priority over a code, so a result that
                    // holds both only shows the error.
                    if (string2 != null && !StringChecks.isBlank(string2)) {
                        mainActivity2.showError(string2);
                        return;
                    } else if (string != null && !StringChecks.isBlank(string)) {
                        // The code is submitted on the view model's scope, and a LoadingToggle and
                        // a MainActivityCallback, both with index 0, are handed to the task.
                        MainViewModel viewModel = mainActivity2.getMainViewModel();
                        LoadingToggle action = new LoadingToggle(mainActivity2, 0);
                        MainActivityCallback callback = new MainActivityCallback(mainActivity2, 0);
                        BuildersKt.launch(androidx.lifecycle.t0_2.j(viewModel), null, null, new SubmitCodeTask(viewModel, string, callback, action, null), 3);
                        return;
                    } else {
                        // An OK result with neither a usable error nor a code still shows the
                        // generic error message.
                        String string3 = mainActivity2.getString(R.string.anErrorHasOccurred);
                        mainActivity2.showError(string3);
                        return;
                    }
                }
                // Any result code other than OK is ignored.
                return;
            default:
                ActivityResult result2 = (ActivityResult) obj;
                int i3 = MainActivity.$stable;
                MainActivity mainActivity3 = this.activity;
                if (result2.resultCode == -1) {
                    Intent intent2 = result2.data;
                    // This branch reads the error straight from the intent's string extras; when
                    // none is present, it starts login again through the activity's login
                    // launcher.
                    String stringExtra = intent2 != null ? intent2.getStringExtra("translated_error") : null;
                    if (stringExtra != null && !StringChecks.isBlank(stringExtra)) {
                        mainActivity3.showError(stringExtra);
                        return;
                    } else {
                        ((LoginService) mainActivity3.getMainViewModel().loginService.getValue()).login(mainActivity3.loginLauncher, false);
                        return;
                    }
                }
                return;
        }
    }
}
