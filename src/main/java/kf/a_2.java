package kf;

import app.net.http.RequestHeaders;

import hf.i0_2;
import hf.v_2;
import hf.w_2;

import okhttp3.Headers;
import okhttp3.Request;

/**
 * The two app interceptors of the shared OkHttp clients, one class for both kinds. HttpClientDefaults puts kind 1
 * before Sentry's interceptor and kind 2 after it.
 *
 * Kind 1 adds the default headers of {@link RequestHeaders#buildHeaders()} (Accept-Language, User-Agent,
 * Cache-Control, JSON Accept and Content-Type) that the request does not set itself; their Accept-Encoding is left to
 * OkHttp. Kind 2 passes the request on unchanged.
 */
public final class a_2 implements w_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final i0_2 intercept(v_2 chain) {
        // OkHttp hands application interceptors its RealInterceptorChain
        nf.g_2 realChain = (nf.g_2) chain;
        Request request = (Request) (Object) realChain.e;
        if (this.kind == 1) {
            Headers defaults = (Headers) (Object) RequestHeaders.buildHeaders();
            Request.Builder builder = request.newBuilder();
            for (int i = 0; i < defaults.size(); i++) {
                String name = defaults.name(i);
                // OkHttp asks for gzip itself and unzips the answer only when the request does not ask for it
                if (request.header(name) == null && !name.equalsIgnoreCase("Accept-Encoding")) {
                    builder.header(name, defaults.value(i));
                }
            }
            request = builder.build();
        }
        return realChain.b((hf.d0_2) (Object) request);
    }
}
