package binding;

import java.util.Set;

import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.PushObserver;

/**
 * Members of OkHttp's Http2Connection that the http2 tasks reach and the library keeps private: the push observer and
 * the ids of the pushed streams in progress.
 */
public final class Http2Access {
    private Http2Access() {
    }

    /** The connection's pushObserver. */
    public static PushObserver pushObserver(Http2Connection connection) {
        return (PushObserver) Fields.read(Http2Connection.class, "pushObserver", connection);
    }

    /** The connection's currentPushRequests (guarded by the connection's monitor). */
    public static Set currentPushRequests(Http2Connection connection) {
        return (Set) Fields.read(Http2Connection.class, "currentPushRequests", connection);
    }
}
