/*
 * Passes the two payload ints and true to the connection's E.C. If that throws IOException, the
 * connection's f gets PROTOCOL_ERROR for both codes plus the exception.
 */
package http2;

import java.io.IOException;

import jd.Unit;
import yd.Function0;

public final class PingTask implements Function0 {

    public final Http2Connection connection;
    public final int payload1;
    public final int payload2;

    public PingTask(Http2Connection connection, int payload1, int payload2) {
        this.connection = connection;
        this.payload1 = payload1;
        this.payload2 = payload2;
    }

    @Override
    public final Object invoke() {
        Http2Connection connection = this.connection;
        try {
            connection.E.C(this.payload1, this.payload2, true);
        } catch (IOException e) {
            // The failure is not rethrown, and invoke still returns Unit.INSTANCE.
            connection.f(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e);
        }
        return Unit.INSTANCE;
    }
}
