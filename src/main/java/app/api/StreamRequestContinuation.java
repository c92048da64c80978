/*
 * Keeps the locals of a suspended ApiClient.streamRequest call: an open Closeable, an i0_2
 * response, the text and one saved index. On resume it stores the value, marks label's top bit and
 * re-enters streamRequest.
 */
package app.api;

import hf.i0_2;

import java.io.Closeable;

import pd.c_2;

// Suspend state of ApiClient.streamRequest.
public final class StreamRequestContinuation extends c_2 {
    public Closeable closeable;
    public i0_2 response;
    public String text;
    public int savedIndex;
    public Object result;
    public int label;
    public final ApiClient client;

    public StreamRequestContinuation(ApiClient client, c_2 completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.client.streamRequest(null, null, this);
    }
}
