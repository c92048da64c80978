package app.main;

import com.alsalio.euria.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The handlers of the main screens on the activity, by kind: 4 and 5 keep the e-mail address and the password typed on
 * the login screen, 6 shows a message of the main web screen as an error.
 */
public final class MainScreenHandler implements Function1 {
    public final MainActivity activity;
    public final int kind;

    public MainScreenHandler(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        MainActivity activity = this.activity;
        switch (this.kind) {
            case 4:
                activity.getCurrentEmail().setValue((String) value);
                break;
            case 5:
                activity.getCurrentPassword().setValue((String) value);
                break;
            default:
                activity.showError((String) value);
                break;
        }
        return Unit.INSTANCE;
    }
}
