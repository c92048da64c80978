package app.main;

import com.alsalio.euria.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Told whether a sign-in is running; kind 0 shows it as the loading state of the activity's view model.
 */
public final class LoadingToggle implements Function1 {
    public final MainActivity activity;
    public final int kind;

    public LoadingToggle(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object loading) {
        this.activity.getMainViewModel().isLoading().setValue((Boolean) loading);
        return Unit.INSTANCE;
    }
}
