package binding;

import android.app.NotificationManager;

import androidx.core.app.NotificationManagerCompat;

import java.lang.reflect.Field;

/** The platform NotificationManager that NotificationManagerCompat keeps private (no accessor exists). */
public final class NotificationAccess {
    private NotificationAccess() {
    }

    public static NotificationManager manager(NotificationManagerCompat compat) {
        try {
            Field f = NotificationManagerCompat.class.getDeclaredField("mNotificationManager");
            f.setAccessible(true);
            return (NotificationManager) f.get(compat);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("NotificationManagerCompat.mNotificationManager", e);
        }
    }
}
