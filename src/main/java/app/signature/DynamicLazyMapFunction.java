/*
 * Two-argument block that takes a coroutine scope and a key and starts an async job for that key
 * through BuildersKt.async, returning what that call returns. With kind 0 the key is a package
 * name and the job is a PackageInfoFetch on the holder reader. Any other kind takes an Integer key
 * and runs PagerSuspendLambda variant 4 on the holder.
 */
package app.signature;

import app.cache.PagerSuspendLambda;

import coroutines.BuildersKt;
import coroutines.CoroutineScope;

import functions.Block;

import intrinsics.Intrinsics;

public final class DynamicLazyMapFunction implements Block {
    public final int kind;
    public final SignatureReader holder;

    public DynamicLazyMapFunction(SignatureReader holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) first;
        switch (kind) {
            case 0:
                String str = (String) second;
                Intrinsics.checkNotNullParameter(coroutineScope, "$this$DynamicLazyMap");
                Intrinsics.checkNotNullParameter(str, "packageName");
                return BuildersKt.async(coroutineScope, null, new PackageInfoFetch(this.holder, str, null), 3);
            default:
                // The key is unboxed before the null checks, so a null key throws
                // NullPointerException rather than failing the named-parameter check.
                int intValue = (Integer) second;
                Intrinsics.checkNotNullParameter(coroutineScope, "$this$DynamicLazyMap");
                return BuildersKt.async(coroutineScope, null, new PagerSuspendLambda(this.holder, intValue, null, 4), 3);
        }
    }
}
