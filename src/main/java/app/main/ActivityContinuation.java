/*
 * Holds the suspended state of a MainActivity coroutine call: the resumed result, the state label
 * and the owning activity. When resumed, it hands itself back to MainActivity.resume so the call
 * continues from its label.
 */
package app.main;

import com.alsalio.euria.MainActivity;

import coroutineimpl.ContinuationBase;

import intrinsics.CoroutineSingletons;

public final class ActivityContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final MainActivity activity;

    public ActivityContinuation(MainActivity mainActivity, ContinuationBase continuation) {
        super(continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks a re-entry into the suspended call
        this.label |= Integer.MIN_VALUE;
        return MainActivity.resume(this.activity, this);
    }
}
