/*
 * Refuses each stream it is handed by calling d with REFUSED_STREAM and null.
 */
package http2;

public final class RefusedStreamHandler extends StreamHandler {
    @Override
    public final void handle(Http2Stream stream) {
        stream.d(ErrorCode.REFUSED_STREAM, null);
    }
}
