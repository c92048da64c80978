/*
 * Cancels one stream of an Http2Connection when run as a Function0. It passes streamId and
 * ErrorCode.CANCEL to the connection's E.D, then removes streamId from the connection's G while
 * holding the connection's monitor. An IOException is dropped: if E.D throws, the removal is
 * skipped, and the call still returns Unit.INSTANCE.
 */
package http2;

import java.io.IOException;
import java.util.List;

import jd.Unit;
import yd.Function0;

public final class CancelStreamTask implements Function0 {

    public final int kind;
    public final Http2Connection connection;
    public final int streamId;
    public final List headers;

    public CancelStreamTask(Http2Connection connection, int streamId, List list) {
        // kind is 0 here and 1 in the four-argument constructor, and invoke runs the same steps
        // for both values.
        this.kind = 0;
        this.connection = connection;
        this.streamId = streamId;
        this.headers = list;
    }

    @Override
    public final Object invoke() {
        Http2Connection connection;
        int streamId;
        switch (this.kind) {
            case 0:
                connection = this.connection;
                streamId = this.streamId;
                // getClass throws NullPointerException when s is null, so then nothing is sent or
                // removed.
                connection.s.getClass();
                try {
                    // keeps the IOException handler legal for calls that do not declare it
                    if (false) {
                        throw (IOException) null;
                    }
                    connection.E.D(streamId, ErrorCode.CANCEL);
                    synchronized (connection) {
                        // The removal from G is made while holding the same monitor that other
                        // code locking on the connection uses.
                        connection.G.remove(streamId);
                    }
                } catch (IOException unused) {
                }
                return Unit.INSTANCE;
            default:
                connection = this.connection;
                streamId = this.streamId;
                connection.s.getClass();
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    connection.E.D(streamId, ErrorCode.CANCEL);
                    synchronized (connection) {
                        connection.G.remove(streamId);
                    }
                } catch (IOException unused2) {
                }
                return Unit.INSTANCE;
        }
    }

    public CancelStreamTask(Http2Connection connection, int streamId, List list, boolean z) {
        this.kind = 1;
        this.connection = connection;
        this.streamId = streamId;
        this.headers = list;
    }
}
