/*
 * Two coroutine bodies in one class, chosen by kind. Kind 0 asks PermissionCheck to request the
 * permission when a WebView PermissionRequest is pending in the view model. Any other kind answers
 * the pending request, granting every resource it asked for if the check reports granted and
 * denying it otherwise, and then clears it. Both kinds run through i, which builds a copy with q
 * and runs t on it once.
 */
package app.webview;

import android.webkit.PermissionRequest;

import app.main.MainViewModel;

import pd.i_2;

import permissions.PermissionCheck;

import support.SuspendUtils;

public final class PermissionGrantCoroutine extends i_2 implements yd.e_2 {
    /**
     * 0 selects the request branch and any other value selects the answer branch; q copies it as 0
     * or 1, so kind 7 becomes kind 1 in the copy.
     */
    public final int kind;
    public final PermissionCheck permissionCheck;
    public final MainViewModel state;

    public PermissionGrantCoroutine(MainViewModel mainViewModel, PermissionCheck permissionCheck, nd.c_2 continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.state = mainViewModel;
        this.permissionCheck = permissionCheck;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        switch (this.kind) {
            // Both branches do the same thing: the first argument must be a ke.b0_2 and the second
            // an nd.c_2, or the casts throw.
            case 0:
                ((PermissionGrantCoroutine) q((ke.b0_2) obj, (nd.c_2) obj2)).t(jd.b0_2.a);
                return jd.b0_2.a;
            default:
                ((PermissionGrantCoroutine) q((ke.b0_2) obj, (nd.c_2) obj2)).t(jd.b0_2.a);
                return jd.b0_2.a;
        }
    }

    @Override
    public final nd.c_2 q(Object obj, nd.c_2 continuation) {
        switch (this.kind) {
            case 0:
                PermissionCheck permissionCheck = this.permissionCheck;
                return new PermissionGrantCoroutine(this.state, permissionCheck, continuation, 0);
            default:
                PermissionCheck permissionCheck2 = this.permissionCheck;
                return new PermissionGrantCoroutine(this.state, permissionCheck2, continuation, 1);
        }
    }

    @Override
    public final Object t(Object obj) {
        int i = this.kind;
        jd.b0_2 unit = jd.b0_2.a;
        PermissionCheck permissionCheck = this.permissionCheck;
        MainViewModel mainViewModel = this.state;
        switch (i) {
            case 0:
                od.a_2 coroutineSingletons = od.a_2.COROUTINE_SUSPENDED;
                SuspendUtils.checkFailure(obj);
                // This branch leaves pendingRequest in place; only the other kind clears it.
                if (((PermissionRequest) mainViewModel.pendingRequest.getValue()) != null) {
                    permissionCheck.request();
                }
                return unit;
            default:
                od.a_2 coroutineSingletons2 = od.a_2.COROUTINE_SUSPENDED;
                SuspendUtils.checkFailure(obj);
                PermissionRequest permissionRequest = (PermissionRequest) mainViewModel.pendingRequest.getValue();
                if (permissionRequest != null) {
                    if (permissionCheck.isGranted()) {
                        // Passing getResources() grants every resource the page asked for; a
                        // partial grant is never made here.
                        permissionRequest.grant(permissionRequest.getResources());
                    } else {
                        permissionRequest.deny();
                    }
                    // Cleared after either outcome, so a later run finds nothing pending and does
                    // nothing.
                    mainViewModel.pendingRequest.setValue(null);
                }
                return unit;
        }
    }
}
