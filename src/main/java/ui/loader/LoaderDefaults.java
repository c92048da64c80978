/*
 * Shared loader constants: two delays stored as long Duration values, which are set once in the
 * static block, and a stroke width.
 */
package ui.loader;

import time.Duration;
import time.DurationCompanion;
import time.DurationKt;
import time.DurationUnit;

public abstract class LoaderDefaults {
    public static final long longDelay;
    public static final long shortDelay;
    /** Width (dp) of a small spinner's stroke. */
    public static final float strokeWidth = 2;

    static {
        DurationCompanion companion = Duration.Companion;
        // shortDelay is zero seconds and longDelay is 600 milliseconds, and neither changes after
        // class initialization.
        shortDelay = DurationKt.toDuration(0, DurationUnit.SECONDS);
        longDelay = DurationKt.toDuration(600, DurationUnit.MILLISECONDS);
    }
}
