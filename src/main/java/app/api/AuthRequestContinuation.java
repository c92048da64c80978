/*
 * Holds the saved fields of a suspended ApiClient.sendAuthRequest call. On resume it stores the
 * incoming value, sets the top bit of label and calls sendAuthRequest again with null arguments
 * and this object.
 */
package app.api;

import app.login.LoginRequest;

import pd.c_2;

// Suspend state of ApiClient.sendAuthRequest.
public final class AuthRequestContinuation extends c_2 {
    public LoginRequest loginRequest;
    public Object result;
    public int label;
    public final ApiClient client;

    public AuthRequestContinuation(ApiClient client, c_2 completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.client.sendAuthRequest(null, null, this);
    }
}
