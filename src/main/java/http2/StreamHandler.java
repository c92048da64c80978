/*
 * Base for handlers that receive an Http2Stream through handle. REFUSING is one shared instance
 * that refuses streams, and applySettings by default only passes settings to Intrinsics.e.
 */
package http2;

import zd.Intrinsics;

public abstract class StreamHandler {

    public static final RefusedStreamHandler REFUSING = new RefusedStreamHandler();

    public void applySettings(Http2Connection connection, Settings settings) {
        Intrinsics.e(settings, "settings");
    }

    public abstract void handle(Http2Stream stream);
}
