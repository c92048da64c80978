/*
 * Holds an io.sentry hints object, an insertion-ordered map and an insertion-ordered set, and a
 * volatile closed flag. It also has a static helper that takes one AutoCloseable.
 */
package scope;

import io.sentry.hints.i_2;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import q4.s0_2;

public final class CloseTracker {

    public final i_2 hints;

    public final LinkedHashMap resources;

    public final LinkedHashSet attached;
    public volatile boolean closed;

    public CloseTracker() {
        this.hints = new i_2();
        this.resources = new LinkedHashMap<>();
        this.attached = new LinkedHashSet<>();
    }

    /**
     * A null argument returns at once. Any Exception from s0_2.s(closeable) is rethrown wrapped in
     * a RuntimeException, so callers see it as unchecked.
     */
    public static void closeQuietly(AutoCloseable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            s0_2.s(closeable);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
