/*
 * Discards byteCount bytes from source, then passes streamId and CANCEL to the connection's E.D,
 * then removes streamId from G while holding the connection's monitor. An IOException at any step
 * stops the later steps and is swallowed, and invoke returns Unit.INSTANCE either way.
 */
package http2;

import java.io.IOException;

import jd.Unit;
import yd.Function0;

public final class SkipDataAndCancelTask implements Function0 {

    public final Http2Connection connection;
    public final int streamId;
    public final yf.e_2 source;
    public final int byteCount;

    public SkipDataAndCancelTask(Http2Connection connection, int streamId, yf.e_2 source, int byteCount, boolean inFinished) {
        this.connection = connection;
        this.streamId = streamId;
        this.source = source;
        this.byteCount = byteCount;
    }

    @Override
    public final Object invoke() {
        Http2Connection connection = this.connection;
        int streamId = this.streamId;
        yf.e_2 source = this.source;
        int byteCount = this.byteCount;
        try {
            // keeps the IOException handler legal for calls that do not declare it
            if (false) {
                throw (IOException) null;
            }
            connection.s.getClass();
            // If skip throws IOException, no cancel is sent and streamId stays in G.
            source.skip(byteCount);
            connection.E.D(streamId, ErrorCode.CANCEL);
            synchronized (connection) {
                connection.G.remove(streamId);
            }
        } catch (IOException unused) {
        }
        return Unit.INSTANCE;
    }
}
