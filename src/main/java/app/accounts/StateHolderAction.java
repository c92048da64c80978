package app.accounts;

import android.webkit.WebView;
// left out until app.cache.KeyIndex and app.layout.LayoutInfo are bound (README): the imports of kinds 3 and 5
// import app.cache.KeyIndex;
// import app.layout.LayoutInfo;
import r0.t0_2;
// left out until callbacks.CallbackWrapper is written (README): the import of kind 2
// import callbacks.CallbackWrapper;
import core.Unit;
import functions.Action;
import functions.Handler2;

/**
 * Kinds 0 and 1 write false and true. The others return the held value cast per kind, and any kind
 * above 4 returns layout info.
 */
public final class StateHolderAction implements Action {
    public final int kind;
    public final t0_2 stateHolder;

    public StateHolderAction(t0_2 mutableState, int kind) {
        this.kind = kind;
        this.stateHolder = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.stateHolder.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            // left out until callbacks.CallbackWrapper is written and app.cache.KeyIndex and app.layout.LayoutInfo are
            // bound (README): kinds 2, 3 and 5, which no constructor in the tree makes, fail
            // case 2:
            //     Handler2 callback = (Handler2) this.stateHolder.getValue();
            //     // A new wrapper is built around the current callback on every call.
            //     return new CallbackWrapper(callback);
            // case 3:
            //     // The held value is itself an Action. It is invoked now, and its result is
            //     // returned rather than the Action.
            //     return (KeyIndex) ((Action) this.stateHolder.getValue()).invoke();
            case 4:
                return (WebView) this.stateHolder.getValue();
            default:
                // return (LayoutInfo) this.stateHolder.getValue();
                throw new UnsupportedOperationException("StateHolderAction kind " + this.kind);
        }
    }
}
