/*
 * Holds resume state owned by a CrossAppLoginViewModel. t stores the value and sets the top bit of
 * label. It then passes the owner and itself, cast to kotlin.coroutines.Continuation, to
 * AuthViewModel.observeState, and returns COROUTINE_SUSPENDED.
 */
package app.accounts3;

import login.CrossAppLoginViewModel;

public final class StoreContinuation extends pd.c_2 {
    public Object result;
    public int label;
    public final CrossAppLoginViewModel this$0;

    public StoreContinuation(CrossAppLoginViewModel owner, pd.c_2 continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        AuthViewModel.observeState(this.this$0, null, false, (kotlin.coroutines.Continuation) (Object) this);
        return od.a_2.COROUTINE_SUSPENDED;
    }
}
