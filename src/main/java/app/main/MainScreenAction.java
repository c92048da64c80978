package app.main;

import app.login.LoginService;

import com.alsalio.euria.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The actions of the main screens on the activity, by kind: 9 signs in (the login web view), 10 closes the error
 * message, 11 and 12 tell that the main web screen starts and stops showing the web view.
 */
public final class MainScreenAction implements Function0 {
    public final MainActivity activity;
    public final int kind;

    public MainScreenAction(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        MainActivity activity = this.activity;
        switch (this.kind) {
            case 9:
                ((LoginService) activity.getMainViewModel().loginService.getValue()).login(activity.loginLauncher, false);
                break;
            case 10:
                activity.getMainViewModel().getShowError().setValue(Boolean.FALSE);
                break;
            case 11:
                activity.useWebview.setValue(Boolean.TRUE);
                break;
            default:
                activity.useWebview.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
