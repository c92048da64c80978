package app.sqlite;

import app.support.ServiceFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * SQLiteDatabase's hidden getThreadSession method, looked up once on first use (ServiceFactory kind 19); null when
 * it can't be reached.
 */
public final class Reflection {
    public static final Lazy getThreadSession = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ServiceFactory(19));

    private Reflection() {
    }
}
