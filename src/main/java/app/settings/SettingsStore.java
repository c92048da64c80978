/*
 * Reads local settings from private shared preferences named "LocalSettingsSharedPref" on the
 * application context. skipOnboarding is read through an ng.a_2 delegate built over those
 * preferences, using the property reference stored in propertyDelegates.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

import fe.e_2;

import zd.k;
import zd.n_2;

public final class SettingsStore {

    public final ng.a_2 store;

    public static final e_2[] propertyDelegates = {new n_2(SettingsStore.class, "skipOnboarding", "getSkipOnboarding()Z", 0)};

    public final SharedPreferences prefs;

    public SettingsStore(Context context) {
        // Mode 0 is Context.MODE_PRIVATE, and the preferences come from the application context
        // rather than the passed one.
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(
                "LocalSettingsSharedPref",
                0
        );
        k.b(sharedPreferences);
        this.prefs = sharedPreferences;

        this.store = new ng.a_2(13, this.prefs);
    }

    public final boolean getSkipOnboarding() {
        return this.store.getValue(this, propertyDelegates[0]);
    }
}
