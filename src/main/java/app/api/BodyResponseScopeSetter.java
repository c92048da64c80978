/*
 * Passes the string held in bodyRef.i to a Sentry scope under the key "bodyResponse". Both variant
 * values take the same steps, so variant does not change what is sent.
 */
package app.api;

import io.sentry.c1_2;
import io.sentry.y3_2;

import zd.k;
import zd.v_2;

// Attaches the response body to the Sentry scope.
public final class BodyResponseScopeSetter implements y3_2 {
    public final int variant;
    public final v_2 bodyRef;

    public BodyResponseScopeSetter(v_2 bodyRef, int variant) {
        this.variant = variant;
        this.bodyRef = bodyRef;
    }

    @Override
    public final void c(c1_2 scope) {
        switch (this.variant) {
            case 0:
                k.e(scope, "scope");
                // bodyRef.i is read each time c runs, not at construction, and the cast throws
                // ClassCastException if it holds a non-String value.
                scope.p("bodyResponse", (String) this.bodyRef.i);
                return;
            default:
                k.e(scope, "scope");
                scope.p("bodyResponse", (String) this.bodyRef.i);
                return;
        }
    }
}
