/*
 * A zero-argument action that, when enabled, removes the debugId entry from the images map of the
 * registry kept in the holder's field j, and returns Unit either way.
 */
package app.ui2;

import app.core.Unit;
import app.debug.DebugMetaRegistry;
import app.functions.Action;
import app.images.DebugImage;
import app.internal.Lambda;
import io.sentry.internal.debugmeta.c_2;

public final class DebugMetaRemovalTask extends Lambda implements Action {

    public final boolean enabled;
    public final c_2 debugMetaHolder;
    public final String debugId;

    public DebugMetaRemovalTask(boolean enabled, c_2 debugMetaHolder, String debugId) {
        super(0);
        this.enabled = enabled;
        this.debugMetaHolder = debugMetaHolder;
        this.debugId = debugId;
    }

    @Override
    public final Object invoke() {
        // When disabled, nothing is touched, but Unit is still returned.
        if (this.enabled) {
            c_2 debugMetaHolder = this.debugMetaHolder;
            String debugId = this.debugId;
            DebugMetaRegistry debugMetaRegistry = (DebugMetaRegistry) debugMetaHolder.j;
            // The removal holds the registry's lock, so it cannot interleave with other code that
            // takes the same lock.
            synchronized (debugMetaRegistry.lock) {
                DebugImage debugImage = (DebugImage) debugMetaRegistry.images.remove(debugId);
            }
        }
        return Unit.INSTANCE;
    }
}
