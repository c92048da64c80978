/*
 * Keeps the locals of a suspended ApiClient.processStream call: the request, two v_2 references,
 * an open Closeable, an i0_2 response and four saved int slots. On resume it stores the incoming
 * value, sets the top bit of label and calls processStream with a null request and this object.
 */
package app.api;

import app.network.ApiRequest;

import hf.i0_2;

import java.io.Closeable;

import pd.c_2;

import zd.v_2;

// Suspend state of ApiClient.processStream.
public final class StreamProcessingContinuation extends c_2 {
    public ApiRequest request;
    public v_2 savedRef;
    public Closeable closeable;
    public i0_2 response;
    public v_2 resultRef;
    public int savedIndex;
    public int savedCount;
    public int savedFlag;
    public int savedStep;
    public Object result;
    public int label;
    public final ApiClient client;

    public StreamProcessingContinuation(ApiClient client, c_2 completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // Only the sign bit changes. The lower bits of label keep their value.
        this.label |= Integer.MIN_VALUE;
        return this.client.processStream(null, this);
    }
}
