/*
 * Passes streamId and increment to the connection's E.I. An IOException from that call goes to the
 * connection's f with PROTOCOL_ERROR for both codes plus the exception, and invoke still returns
 * Unit.INSTANCE.
 */
package http2;

import jd.Unit;
import yd.Function0;

import java.io.IOException;

public final class WindowUpdateTask implements Function0 {

    public final Http2Connection connection;
    public final int streamId;
    /**
     * increment is a long, and the constructor applies no range check before it reaches E.I.
     */
    public final long increment;

    public WindowUpdateTask(Http2Connection connection, int streamId, long increment) {
        this.connection = connection;
        this.streamId = streamId;
        this.increment = increment;
    }

    @Override
    public final Object invoke() {
        Http2Connection connection = this.connection;
        int streamId = this.streamId;
        long increment = this.increment;
        try {
            connection.E.I(streamId, increment);
        } catch (IOException e) {
            connection.f(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e);
        }
        return Unit.INSTANCE;
    }
}
