package app.api;

import app.config.ApiUrls;
import app.login.ApiToken;
import app.login.LoginRequest;
import app.network.ApiException;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.sentry.ScopeCallback;
import io.sentry.Sentry;
import io.sentry.y3_2;

import java.io.IOException;
import java.io.UncheckedIOException;

import network.SuspendUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The calls of the API server: the token request for a web-login code, the signed-in user's profile, and a DELETE or
 * a request given by the caller. They are suspend functions, written as state machines over their continuation classes
 * (AuthRequestContinuation, UserInfoContinuation, DeleteRequestContinuation, StreamRequestContinuation): they return
 * COROUTINE_SUSPENDED while the call runs and are entered again with its outcome.
 */
public final class ApiClient {
    /**
     * Reads the server's JSON, whose keys are the snake_case forms of the model fields (access_token, display_name).
     */
    private final Gson gson = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create();

    /**
     * POSTs the request to TokenEndpoint.tokenUrl as an OAuth 2 form and gives the ApiToken of the answer. When the
     * answer has no expiry time, it is set from expires_in.
     */
    public final Object sendAuthRequest(LoginRequest request, OkHttpClient client, nd.c_2 continuation) {
        AuthRequestContinuation state;
        if (continuation instanceof AuthRequestContinuation
                && (((AuthRequestContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (AuthRequestContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new AuthRequestContinuation(this, (pd.c_2) continuation);
        }
        Object result = state.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (state.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                FormBody form = new FormBody.Builder()
                        .add("grant_type", "authorization_code")
                        .add("code", request.code)
                        .add("client_id", request.clientId)
                        .add("redirect_uri", request.redirectUri)
                        .build();
                Request httpRequest = new Request.Builder().url(TokenEndpoint.tokenUrl).post(form).build();
                state.label = 1;
                result = SuspendUtils.INSTANCE.await(client.newCall(httpRequest), (Continuation) (Object) state);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ApiToken token = gson.fromJson(bodyOf((Response) result, 0), ApiToken.class);
        if (token.getExpiresAt() == null && token.getExpiresIn() > 0) {
            token.setExpiresAt(System.currentTimeMillis() / 1000 + token.getExpiresIn());
        }
        return token;
    }

    /**
     * GETs {baseUrl}/profile with client, which adds the user's token, and gives the answer as an ApiResponse of User.
     */
    public final Object getUserInfo(OkHttpClient client, nd.c_2 continuation) {
        UserInfoContinuation state;
        if (continuation instanceof UserInfoContinuation
                && (((UserInfoContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (UserInfoContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new UserInfoContinuation(this, (pd.c_2) continuation);
        }
        Object result = state.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (state.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                Request httpRequest = new Request.Builder().url(ApiUrls.baseUrl + "/profile").build();
                state.label = 1;
                result = SuspendUtils.INSTANCE.await(client.newCall(httpRequest), (Continuation) (Object) state);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return gson.fromJson(bodyOf((Response) result, 1), new UserResponseTypeToken().getType());
    }

    /**
     * Sends a DELETE to url with client. An answer whose status is not 2xx throws ApiException.
     */
    public final Object deleteRequest(String url, OkHttpClient client, nd.c_2 continuation) throws ApiException {
        DeleteRequestContinuation state;
        if (continuation instanceof DeleteRequestContinuation
                && (((DeleteRequestContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (DeleteRequestContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new DeleteRequestContinuation(this, (pd.c_2) continuation);
        }
        Object result = state.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (state.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                Request httpRequest = new Request.Builder().url(url).delete().build();
                state.label = 1;
                result = SuspendUtils.INSTANCE.await(client.newCall(httpRequest), (Continuation) (Object) state);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        bodyOf((Response) result, 0);
        return Unit.INSTANCE;
    }

    /**
     * Runs request with client and gives the text of the answer's body; the response is held, and closed, while the
     * text is read. An answer whose status is not 2xx throws ApiException.
     */
    public final Object streamRequest(Request request, OkHttpClient client, nd.c_2 continuation) {
        StreamRequestContinuation state;
        if (continuation instanceof StreamRequestContinuation
                && (((StreamRequestContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (StreamRequestContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new StreamRequestContinuation(this, (pd.c_2) continuation);
        }
        Object result = state.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (state.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                state.label = 1;
                result = SuspendUtils.INSTANCE.await(client.newCall(request), (Continuation) (Object) state);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return bodyOf((Response) result, 1);
    }

    /**
     * The body text of response, which is closed. An answer whose status is not 2xx puts its body on the Sentry scope
     * (extra bodyResponse) and throws ApiException.
     */
    private static String bodyOf(Response response, int scopeVariant) {
        try (response) {
            String body = response.body().string();
            if (!response.isSuccessful()) {
                zd.v_2 bodyRef = new zd.v_2();
                bodyRef.i = body;
                y3_2 scopeSetter = new BodyResponseScopeSetter(bodyRef, scopeVariant);
                Sentry.configureScope((ScopeCallback) scopeSetter);
                throw new ApiException("HTTP " + response.code() + " from " + response.request().url());
            }
            return body;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
