package ng;

import android.content.SharedPreferences;

import fe.e_2;

/**
 * Kind 13: a boolean kept in SharedPreferences under the name of the property it backs, false
 * until set.
 */
public final class a_2 {
    public final int kind;
    public final Object arg;

    public a_2(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    public final boolean getValue(Object thisRef, e_2 property) {
        return ((SharedPreferences) this.arg).getBoolean(property.getName(), false);
    }
}
