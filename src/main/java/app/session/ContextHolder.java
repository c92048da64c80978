/*
 * Holds one Android Context, set once in the constructor and kept in a final field.
 */
package app.session;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
