package app.logging

import android.content.Context
import android.provider.Settings
import com.alsalio.euria.MainApplication
import io.sentry.y3_2 as ScopeCallback
import io.sentry.c1_2

/**
 * Adds build and device information to the Sentry scope; [type] selects which information is added.
 */
class ScopeTagsConfigurer(
    @JvmField val application: MainApplication,
    @JvmField val type: Int,
) : ScopeCallback {

    override fun c(scope: c1_2) {
        when (type) {
            0 -> {
                //region Set the build flavor, "standard" when it can't be read
                scope.k("FlavorType", runCatching {
                    // This is read by reflection from the app's own package; a missing class, a
                    // missing field or a non-String value all fall back to "standard".
                    application.run { Class.forName("$packageName.BuildConfig") }.run { getField("FLAVOR").get(null) } as String
                }.getOrDefault("standard"))
                //endregion

                //region Set whether Google Play Services is available
                scope.k(
                    "PlayServicesLinked",
                    (runCatching {
                        // Reflection means no compile-time Play Services dependency; any failure
                        // yields 1, and only a result of 0 counts as available.
                        Class.forName("com.google.android.gms.common.GoogleApiAvailability").run {
                            val instance = getDeclaredMethod("getInstance").invoke(null)
                            getDeclaredMethod("isGooglePlayServicesAvailable", Context::class.java).invoke(instance, application)
                        } as Int
                    }.getOrDefault(1) == 0).toString(),
                )
                //endregion
            }
            else -> {
                //region Set whether activities are always finished when left
                scope.P(
                    runCatching {
                        // If reading the setting throws, false is reported.
                        Settings.Global.getInt(application.contentResolver, Settings.Global.ALWAYS_FINISH_ACTIVITIES, 0) != 0
                    }.getOrDefault(false),
                )
                //endregion
            }
        }
    }
}
