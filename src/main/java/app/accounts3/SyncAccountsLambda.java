/*
 * A two-argument block that takes a captured list of accounts. For each account it builds a new
 * androidx.lifecycle.l0 from the manager, that account, three flows and a shared flow, and passes
 * it to ke.e0_2.A together with the block's scope. Calling i first builds a fresh copy through q,
 * so each run gets its own scope in L$0, and then runs that copy with jd.b0_2.a.
 */
package app.accounts3;

import java.util.Iterator;
import java.util.List;

public final class SyncAccountsLambda extends pd.i_2 implements yd.e_2 {
    public Object L$0;
    public final ne.g0_2 $$this$unsafeFlow;
    public final ne.g0_2 $$this$unsafeFlow$inlined;
    public final ne.g0_2 $$this$unsafeFlow$inlined1;
    public final List<ExternalAccount> $accounts;
    public final me.u_2 $sharedFlow;
    public final AccountTokenManager this$0;

    public SyncAccountsLambda(List<ExternalAccount> list, AccountTokenManager accountTokenManager, ne.g0_2 flow, me.u_2 mutableSharedFlow, ne.g0_2 flow2, ne.g0_2 flow3, nd.c_2 continuation) {
        super(2, continuation);
        this.$accounts = list;
        this.this$0 = accountTokenManager;
        this.$$this$unsafeFlow = flow;
        this.$sharedFlow = mutableSharedFlow;
        this.$$this$unsafeFlow$inlined = flow2;
        this.$$this$unsafeFlow$inlined1 = flow3;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((SyncAccountsLambda) q((ke.b0_2) obj, (nd.c_2) obj2)).t(jd.b0_2.a);
    }

    @Override
    public final nd.c_2 q(Object value, nd.c_2 continuation) {
        // Copies every captured value, so the new instance shares the same list, manager and
        // flows; only L$0 differs.
        SyncAccountsLambda lambda = new SyncAccountsLambda(this.$accounts, this.this$0, this.$$this$unsafeFlow, this.$sharedFlow, this.$$this$unsafeFlow$inlined, this.$$this$unsafeFlow$inlined1, continuation);
        lambda.L$0 = value;
        return lambda;
    }

    @Override
    public final Object t(Object result) {
        ke.b0_2 coroutineScope = (ke.b0_2) this.L$0;
        od.a_2 coroutineSingletons = od.a_2.COROUTINE_SUSPENDED;
        a.a_2.O(result);
        Iterator iterator = this.$accounts.iterator();
        while (iterator.hasNext()) {
            // Makes one call per account, in list order. An empty list makes no call, and t
            // returns jd.b0_2.a straight away.
            ke.e0_2.A(coroutineScope, null, null, new androidx.lifecycle.l0(this.this$0, (ExternalAccount) iterator.next(), this.$$this$unsafeFlow, this.$sharedFlow, this.$$this$unsafeFlow$inlined, this.$$this$unsafeFlow$inlined1, null, 5), 3);
        }
        return jd.b0_2.a;
    }
}
