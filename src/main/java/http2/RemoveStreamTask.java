/*
 * Removes streamId from the connection's G while holding the connection's monitor, and sends
 * nothing.
 */
package http2;

import jd.Unit;
import yd.Function0;

public final class RemoveStreamTask implements Function0 {

    public final Http2Connection connection;
    public final int streamId;

    public RemoveStreamTask(Http2Connection connection, int streamId, ErrorCode errorCode) {
        this.connection = connection;
        this.streamId = streamId;
    }

    @Override
    public final Object invoke() {
        Http2Connection connection = this.connection;
        int streamId = this.streamId;
        // getClass throws NullPointerException when s is null, so nothing is removed then.
        connection.s.getClass();
        synchronized (connection) {
            connection.G.remove(streamId);
        }
        return Unit.INSTANCE;
    }
}
