/*
 * Lazily supplies view-model infrastructure from a MainActivity, with one class serving several
 * lambdas that are told apart by index.
 */
package app.main;

import com.alsalio.euria.MainActivity;

import functions.Action;

import runtime.Lambda;

public final class ActivityGetter extends Lambda implements Action {
    public final int index;
    public final MainActivity activity;

    public ActivityGetter(MainActivity mainActivity, int index) {
        super(0);
        this.index = index;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        // Indices 0 and 3 return the ViewModelStore, 1 and 4 return the default factory, and 2 or
        // any other value returns the default creation extras.
        switch (this.index) {
            case 0:
                return this.activity.getViewModelStore();
            case 1:
                return this.activity.getDefaultViewModelProviderFactory();
            case 2:
                return this.activity.getDefaultViewModelCreationExtras();
            case 3:
                return this.activity.getViewModelStore();
            case 4:
                return this.activity.getDefaultViewModelProviderFactory();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
