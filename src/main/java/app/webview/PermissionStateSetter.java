/*
 * Single-argument callback that writes into the view model. Kind 0 stores a Boolean in
 * permissionGranted; any other kind stores a PermissionRequest in pendingRequest, which
 * PermissionGrantCoroutine reads.
 */
package app.webview;

import android.webkit.PermissionRequest;

import jd.b0_2;

import app.main.MainViewModel;

import yd.c_2;

public final class PermissionStateSetter implements c_2 {
    public final int kind;
    public final MainViewModel state;

    public PermissionStateSetter(MainViewModel mainViewModel, int i) {
        this.kind = i;
        this.state = mainViewModel;
    }

    @Override
    public final Object k(Object obj) {
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                // A null Boolean throws NullPointerException here, so permissionGranted is never
                // set to null.
                bool.booleanValue();
                this.state.permissionGranted.setValue(bool);
                return b0_2.a;
            default:
                PermissionRequest permissionRequest = (PermissionRequest) obj;
                // A null argument clears any pending request without granting or denying it.
                this.state.pendingRequest.setValue(permissionRequest);
                return b0_2.a;
        }
    }
}
