package binding;

import android.app.NotificationManager;

import androidx.core.app.NotificationManagerCompat;


/** The platform NotificationManager that NotificationManagerCompat keeps private (no accessor exists). */
public final class NotificationAccess {
    private NotificationAccess() {
    }

    public static NotificationManager manager(NotificationManagerCompat compat) {
        return (NotificationManager) Fields.read(NotificationManagerCompat.class, "mNotificationManager", compat);
    }
}
