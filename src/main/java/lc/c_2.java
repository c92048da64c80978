package lc;

import app.net.http.RequestHeaders;

import io.ktor.http.HeadersBuilder;

import java.util.Map;

import kotlin.Unit;

/**
 * A Function1 over a Ktor HeadersBuilder. Kind 2 appends the app's default headers without Accept and Content-Type
 * (RequestHeaders.defaultHeaders(null)) to the headers of a DefaultRequest.
 */
public final class c_2 implements yd.c_2 {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object k(Object argument) {
        HeadersBuilder headers = (HeadersBuilder) argument;
        for (Object entry : ((Map) (Object) RequestHeaders.defaultHeaders(null)).entrySet()) {
            Map.Entry header = (Map.Entry) entry;
            headers.append((String) header.getKey(), (String) header.getValue());
        }
        return Unit.INSTANCE;
    }
}
