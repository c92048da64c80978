/*
 * Holds the state of a suspended ApiClient.getUserInfo call. On resume it stores the value, sets
 * label's top bit and calls getUserInfo again.
 */
package app.api;

import pd.c_2;

// Suspend state of ApiClient.getUserInfo.
public final class UserInfoContinuation extends c_2 {
    public Object result;
    public int label;
    public final ApiClient client;

    public UserInfoContinuation(ApiClient client, c_2 completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.client.getUserInfo(null, this);
    }
}
