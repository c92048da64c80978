/*
 * No-argument action that sets the view model's pendingDialog flow to false. Its two kind branches
 * have the same effect.
 */
package app.webview;

import env.Environment;

import jd.b0_2;

import app.main.MainViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

import yd.a_2;

public final class ResetFlagAction implements a_2 {
    public final int kind;
    public final Environment owner;
    public final MainViewModel state;

    public ResetFlagAction(Environment environment, MainViewModel mainViewModel, int i) {
        this.kind = i;
        this.owner = environment;
        this.state = mainViewModel;
    }

    // both kinds clear the pending dialog flag
    @Override
    public final Object n() {
        switch (this.kind) {
            case 0:
                // owner must be non-null: getClass throws NullPointerException before the flag is
                // touched.
                this.owner.getClass();
                Boolean bool = Boolean.FALSE;
                MutableStateFlow dialogFlow = this.state.pendingDialog;
                dialogFlow.getClass();
                // MutableStateFlow skips equal values, so if the flag is already false, collectors
                // see no new emission.
                dialogFlow.setValue(bool);
                return b0_2.a;
            default:
                this.owner.getClass();
                Boolean bool2 = Boolean.FALSE;
                MutableStateFlow dialogFlow2 = this.state.pendingDialog;
                dialogFlow2.getClass();
                dialogFlow2.setValue(bool2);
                return b0_2.a;
        }
    }
}
