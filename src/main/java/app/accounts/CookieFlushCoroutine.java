/*
 * One suspend-block class runs one of five short bodies on a receiver, chosen by caseIndex. i()
 * takes a scope and continuation, builds a fresh copy through q() with the same receiver and case,
 * and runs that copy's t() with the unit value. q() recasts the receiver to the type its case
 * expects. Case 0 calls h(1.0F) on a z0_2, case 1 flushes the view model's CookieManager, case 2
 * returns a jd.h_2 value, case 3 maintains an o6.d_2 store under its lock, and the rest call a()
 * on a z2_2.
 */
package app.accounts;

import app.main.MainViewModel;
import java.io.IOException;
import o0.z2_2;
import app.lifecycle.z0_2;

import android.webkit.CookieManager;

public final class CookieFlushCoroutine extends pd.i_2 implements yd.e_2 {
    public final int caseIndex;
    public final Object receiver;

    /**
     * The receiver's type must match caseIndex, because q() and t() cast it without checking.
     */
    public CookieFlushCoroutine(Object receiver, nd.c_2 continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }

    @Override // yd.e_2
    public final Object i(Object scopeArg, Object continuationArg) {
        int index = this.caseIndex;
        ke.b0_2 scope = (ke.b0_2) scopeArg;
        nd.c_2 continuation = (nd.c_2) continuationArg;
        switch (index) {
            case 0:
                // Cases 0, 1 and the default discard t()'s result and return unit, whereas cases 2
                // and 3 return t()'s result directly, which for case 2 is the receiver's value.
                CookieFlushCoroutine coroutine = (CookieFlushCoroutine) q(scope, continuation);
                jd.b0_2 unit = jd.b0_2.a;
                coroutine.t(unit);
                return unit;
            case 1:
                CookieFlushCoroutine coroutine2 = (CookieFlushCoroutine) q(scope, continuation);
                jd.b0_2 unit2 = jd.b0_2.a;
                coroutine2.t(unit2);
                return unit2;
            case 2:
                return ((CookieFlushCoroutine) q(scope, continuation)).t(jd.b0_2.a);
            case 3:
                return ((CookieFlushCoroutine) q(scope, continuation)).t(jd.b0_2.a);
            default:
                CookieFlushCoroutine coroutine3 = (CookieFlushCoroutine) q(scope, continuation);
                jd.b0_2 unit3 = jd.b0_2.a;
                coroutine3.t(unit3);
                return unit3;
        }
    }

    @Override // pd.i_2
    public final nd.c_2 q(Object value, nd.c_2 continuation) {
        switch (this.caseIndex) {
            case 0:
                return new CookieFlushCoroutine((z0_2) this.receiver, continuation, 0);
            case 1:
                return new CookieFlushCoroutine((MainViewModel) this.receiver, continuation, 1);
            case 2:
                return new CookieFlushCoroutine((jd.h_2) this.receiver, continuation, 2);
            case 3:
                return new CookieFlushCoroutine((o6.d_2) this.receiver, continuation, 3);
            default:
                return new CookieFlushCoroutine((z2_2) this.receiver, continuation, 4);
        }
    }

    @Override // pd.i_2
    public final Object t(Object result) {
        switch (this.caseIndex) {
            case 0:
                od.a_2 suspended = od.a_2.COROUTINE_SUSPENDED;
                // Every case hands the resume result to a.a_2.O before doing its work.
                a.a_2.O(result);
                float buttonSize = AccountsOnboardingComposables.NEXT_BUTTON_SIZE;
                ((z0_2) this.receiver).h(1.0F);
                return jd.b0_2.a;
            case 1:
                od.a_2 suspended2 = od.a_2.COROUTINE_SUSPENDED;
                a.a_2.O(result);
                // The manager is obtained lazily through getValue() and passed with a label to
                // zd.k.d before being cast and flushed.
                Object value = ((MainViewModel) this.receiver).cookieManager.getValue();
                zd.k.d(value, "getValue(...)");
                ((CookieManager) value).flush();
                return jd.b0_2.a;
            case 2:
                od.a_2 suspended3 = od.a_2.COROUTINE_SUSPENDED;
                a.a_2.O(result);
                return ((jd.h_2) this.receiver).getValue();
            case 3:
                od.a_2 suspended4 = od.a_2.COROUTINE_SUSPENDED;
                a.a_2.O(result);
                o6.d_2 store = (o6.d_2) this.receiver;
                // The store's flags are read and written only while holding store.p, and work
                // happens only when u is set and v is not.
                synchronized (store.p) {
                    if (store.u && !store.v) {
                        try {
                            // lets javac accept the IOException handler
                            if (false) {
                                throw (IOException) null;
                            }
                            // If N() fails, w is set, but the second step still runs.
                            store.N();
                        } catch (IOException firstError) {
                            store.w = true;
                        }
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            // Y() runs only once r reaches 2000 (1999 skips it, 2000 runs it); if
                            // Y() throws, x is set and s is replaced by t3.k.a wrapping a new
                            // yf.d_2.
                            if (store.r >= 2000) {
                                store.Y();
                            }
                        } catch (IOException secondError) {
                            store.x = true;
                            store.s = t3.k.a(new yf.d_2());
                        }
                    }
                }
                return jd.b0_2.a;
            default:
                od.a_2 suspended5 = od.a_2.COROUTINE_SUSPENDED;
                a.a_2.O(result);
                ((z2_2) this.receiver).a();
                return jd.b0_2.a;
        }
    }
}
