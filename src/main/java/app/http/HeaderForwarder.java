/*
 * Forwards each header name/value pair it receives to the b_2 sink through h. It drops
 * "Content-Length" when skipContentLength is set.
 */
package app.http;

import a5.b_2;

import jd.b0_2;

import yd.e_2;

import zd.k;

public final class HeaderForwarder implements e_2 {
    public final boolean skipContentLength;
    public final b_2 sink;

    public HeaderForwarder(boolean skipContentLength, b_2 sink) {
        this.skipContentLength = skipContentLength;
        this.sink = sink;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        String str = (String) obj;
        String value = (String) obj2;
        k.e(str, "key");
        k.e(value, "value");
        // The name check is exact and case-sensitive, so "content-length" in another case is still
        // forwarded.
        if (!this.skipContentLength || !str.equals("Content-Length")) {
            this.sink.h(str, value);
        }
        return b0_2.a;
    }
}
