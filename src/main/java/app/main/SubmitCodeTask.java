package app.main;

import app.api.ApiClient;
import app.api.ServiceLocator;
import app.context.AppContext;
import app.login.ApiToken;
import app.login.LoginService;
import app.network.HttpClients;
import app.session.AuthInterceptor;
import app.session.UserSession;

import com.alsalio.core.auth.models.user.User;
import com.alsalio.core.network.models.ApiResponse;
import com.alsalio.euria.R;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Signs in with the code of the web login, as a suspend lambda: the code is exchanged for tokens, the profile is read
 * with the access token, and the user, with that token and no organization, is saved as the signed-in user. loading is
 * told true meanwhile and false at the end. A failure is told to callback as a message: connectionError when the server
 * can't be reached or sends no user, anErrorHasOccurred for any other failure, such as an error answer.
 */
public final class SubmitCodeTask extends pd.i_2 implements yd.e_2 {
    public final MainViewModel viewModel;
    public final String code;
    public final MainActivityCallback callback;
    public final LoadingToggle loading;
    /**
     * The token of the exchange, kept across the suspensions until the user is saved.
     */
    public ApiToken token;
    public int label;

    public SubmitCodeTask(MainViewModel viewModel, String code, MainActivityCallback callback, LoadingToggle loading, nd.c_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.code = code;
        this.callback = callback;
        this.loading = loading;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        return ((SubmitCodeTask) q(scope, (nd.c_2) continuation)).t(Unit.INSTANCE);
    }

    @Override
    public final nd.c_2 q(Object value, nd.c_2 continuation) {
        return new SubmitCodeTask(this.viewModel, this.code, this.callback, this.loading, continuation);
    }

    @Override
    public final Object t(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ApiClient api = ServiceLocator.service;
        try {
            // Each step falls through to the next when its call did not suspend.
            switch (this.label) {
                case 0: {
                    ResultKt.throwOnFailure(result);
                    this.loading.invoke(Boolean.TRUE);
                    LoginService loginService = (LoginService) this.viewModel.loginService.getValue();
                    this.label = 1;
                    result = api.sendAuthRequest(loginService.tokenRequest(this.code), HttpClients.shared.okHttpClient(), this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                case 1: {
                    ResultKt.throwOnFailure(result);
                    this.token = (ApiToken) result;
                    Interceptor bearer = (Interceptor) (hf.w_2) new AuthInterceptor(this.token.accessToken, 0);
                    OkHttpClient client = HttpClients.shared.okHttpClient().newBuilder().addInterceptor(bearer).build();
                    this.label = 2;
                    result = api.getUserInfo(client, this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                case 2: {
                    ResultKt.throwOnFailure(result);
                    User user = (User) ((ApiResponse) result).getData();
                    if (user == null) {
                        this.loading.invoke(Boolean.FALSE);
                        fail(R.string.connectionError);
                        return Unit.INSTANCE;
                    }
                    user.setApiToken(this.token);
                    user.setOrganizations(new ArrayList());
                    this.label = 3;
                    nd.c_2 continuation = this;
                    result = UserSession.INSTANCE.logInUser(user, (Continuation) continuation);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                case 3:
                    ResultKt.throwOnFailure(result);
                    this.loading.invoke(Boolean.FALSE);
                    return Unit.INSTANCE;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (Throwable failure) {
            this.loading.invoke(Boolean.FALSE);
            if (failure instanceof CancellationException) {
                throw failure;
            }
            boolean unreachable = failure instanceof IOException || failure instanceof UncheckedIOException;
            fail(unreachable ? R.string.connectionError : R.string.anErrorHasOccurred);
            return Unit.INSTANCE;
        }
    }

    /**
     * Tells callback the message of the string resource.
     */
    private void fail(int message) {
        this.callback.invoke(AppContext.applicationContext().getString(message));
    }
}
