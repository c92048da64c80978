package binding;

import com.google.accompanist.permissions.PermissionState;
import com.google.accompanist.permissions.PermissionsUtilKt;


/** Whether a permission state's permission is granted (a Kotlin extension property of its status). */
public final class PermissionAccess {
    private PermissionAccess() {
    }

    public static boolean isGranted(PermissionState state) {
        return PermissionsUtilKt.isGranted(state.getStatus());
    }
}
