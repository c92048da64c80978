package app.session;

import hf.d0_2;
import hf.i0_2;
import hf.v_2;
import hf.w_2;

import i9.j;

import zd.k;

/**
 * HTTP interceptor built around a token string.
 *
 * In mode 0 the request is rebuilt through a helper together with the token; in any other
 * mode an {@code Authorization: Bearer <token>} header is added to the request.
 */
public final class AuthInterceptor implements w_2 {
    public final int mode;
    public final String token;

    public AuthInterceptor(
            String token,
            int mode
    ) {
        this.mode = mode;
        // Only mode 1 passes the token through k.e; every other mode stores it unchanged.
        switch (mode) {
            case 1:
                k.e(token, "token");
                this.token = token;
                break;
            default:
                this.token = token;
                break;
        }
    }

    @Override
    public final i0_2 intercept(v_2 chain) {
        int mode = this.mode;
        String token = this.token;
        // Both branches cast the chain to nf.g_2, so any other chain type throws
        // ClassCastException.
        switch (mode) {
            case 0: {
                te.c_2 instance = j.c;
                nf.g_2 realChain = (nf.g_2) chain;
                return realChain.b(u6.g_2.p(realChain.e, token));
            }
            // Every mode except 0 takes this branch, not only mode 1.
            default: {
                nf.g_2 realChain = (nf.g_2) chain;
                a5.b_2 builder = realChain.e.b();
                // The header value is the literal prefix "Bearer " followed by the token,
                // separated by exactly one space.
                builder.r("Authorization", "Bearer " + token);
                d0_2 newRequest = new d0_2(builder);
                return realChain.b(newRequest);
            }
        }
    }
}
