package app.accounts;

import app.accounts3.ExternalAccount;
// left out until app.cache.CacheEntry and CacheWriter are bound (README): the imports of kind 1
// import app.cache.CacheEntry;
// import app.cache.CacheWriter;
import r0.p_2;
import r0.q_2;
import core.Unit;
import functions.Block;
// import lambdas.ComposableLambda;
import f1.m_2;

/**
 * Restartable body with two shapes chosen by kind: 0 re-enters AccountAvatar, 1 re-runs a cache
 * write. The three Object fields are typed by kind.
 */
public final class ScreenContentLambda implements yd.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int flags;
    public final int changed;

    public ScreenContentLambda(m_2 modifier, ExternalAccount externalAccount, m1.q_2 colorUtils, int flags, int changed) {
        this.kind = 0;
        this.first = modifier;
        this.second = externalAccount;
        this.third = colorUtils;
        this.flags = flags;
        this.changed = changed;
    }

    // left out until app.cache.CacheEntry and CacheWriter are bound (README): the constructor of kind 1
    // public ScreenContentLambda(Object value, int flags, CacheEntry entry, ComposableLambda lambda, int changed) {
    //     this.kind = 1;
    //     this.first = value;
    //     this.flags = flags;
    //     this.second = entry;
    //     this.third = lambda;
    //     this.changed = changed;
    // }

    @Override
    public final Object i(Object composer, Object flags) {
        // Every kind other than 0 takes the cache-write path, so first, second and third must hold
        // what the second constructor stores.
        // left out until app.cache.CacheEntry and CacheWriter are bound (README): kind 1, the cache write
        // if (this.kind != 0) {
        //     CacheEntry entry = (CacheEntry) this.second;
        //     ComposableLambda block = (ComposableLambda) this.third;
        //     p_2 composer2 = (p_2) composer;
        //     ((Integer) flags).getClass();
        //     CacheWriter.write(this.first, this.flags, entry, block, composer2, q_2.updateChangedFlags(this.changed | 1));
        //     return Unit.INSTANCE;
        // }
        m_2 modifier = (m_2) this.first;
        ExternalAccount externalAccount = (ExternalAccount) this.second;
        m1.q_2 colorUtils = (m1.q_2) this.third;
        p_2 composer3 = (p_2) composer;
        ((Integer) flags).getClass();
        // The low bit of the stored flags is forced on before updateChangedFlags. The stored
        // changed value is passed through unmodified.
        AccountSwitcherKt.AccountAvatar(modifier, externalAccount, colorUtils, composer3, q_2.updateChangedFlags(this.flags | 1), this.changed);
        return Unit.INSTANCE;
    }
}
