/*
 * Holds the state of a suspended ApiClient.deleteRequest call. On resume it stores the value, sets
 * the top bit of label and re-enters deleteRequest, which may throw ApiException.
 */
package app.api;

import app.network.ApiException;

import pd.c_2;

// Suspend state of ApiClient.deleteRequest.
public final class DeleteRequestContinuation extends c_2 {
    public Object result;
    public int label;
    public final ApiClient client;

    public DeleteRequestContinuation(ApiClient client, c_2 completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object t(Object obj) throws ApiException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.client.deleteRequest(null, null, this);
    }
}
