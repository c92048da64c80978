package app.compat36;

import android.app.ActivityOptions;

import java.lang.reflect.Method;

/**
 * The API 36 part of a Custom Tabs intent's activity options: whether touches outside a partial Custom Tab reach the
 * app behind it. ActivityOptions.setAllowPassThroughOnTouchOutside is API 36, so it is called by reflection; on an
 * older platform nothing happens.
 */
public final class Api36 {
    private Api36() {
    }

    public static void apply(ActivityOptions options, boolean enabled) {
        try {
            Method method = ActivityOptions.class.getMethod("setAllowPassThroughOnTouchOutside", boolean.class);
            method.invoke(options, enabled);
        } catch (ReflectiveOperationException e) {
            // not on this platform
        }
    }
}
