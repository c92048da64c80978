package app.main;

import com.alsalio.euria.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Told the message of a failed sign-in; kind 0 shows it in the activity.
 */
public final class MainActivityCallback implements Function1 {
    public final MainActivity activity;
    public final int kind;

    public MainActivityCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object message) {
        this.activity.showError((String) message);
        return Unit.INSTANCE;
    }
}
