/*
 * Keeps one composable lambda per key and rebuilds it only when the stored kind or argument
 * changes. Lookups are answered first from these entries and then from the store's current key
 * index. getOrCreateEntry and lookup share the entries map, and lookup reads only the argument an
 * entry was created with.
 */
package app.cache;

import app.accounts.AccountState;
import app.compose.ComposableLambda;
import app.scope.Scope;
import app.ui.LambdaWrapper;
import app.util.collections.Flags;
import app.util.collections.ObjectMap;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ValueCache {
    public final Scope owner;
    public final AccountState store;
    public final ObjectMap entries;

    public ValueCache(Scope scope, AccountState accountState) {
        this.owner = scope;
        this.store = accountState;
        // read only to make sure the collections class is initialized
        long[] flagValues = Flags.values;
        this.entries = new ObjectMap();
    }

    /**
     * An entry is reused only when its kind matches and its argument is equal (two nulls count as
     * equal). Otherwise a new CacheEntry replaces the old one in the map, so a changed kind or
     * argument discards the earlier lambda.
     */
    public final Function2 getOrCreateEntry(int kind, Object key, Object argument) {
        ComposableLambda block;
        ObjectMap objectMap = this.entries;
        CacheEntry cacheEntry = (CacheEntry) objectMap.get(key);
        ValueCache entryOwner;
        if (cacheEntry != null && cacheEntry.kind == kind && Intrinsics.areEqual(cacheEntry.argument, argument)) {
            block = cacheEntry.content;
            if (block != null) {
                return block;
            }
            // The lambda is built lazily on the first request and stored back into the entry, so
            // later calls return the same instance. It wraps the entry's own owner rather than
            // this cache.
            entryOwner = cacheEntry.owner;
            LambdaWrapper lambdaWrapper = new LambdaWrapper(3, entryOwner, cacheEntry);
            block = new ComposableLambda(818252804, lambdaWrapper, true);
            cacheEntry.content = block;
            return block;
        }
        cacheEntry = new CacheEntry(this, kind, key, argument);
        objectMap.put(key, cacheEntry);
        // The new entry's content is checked first; a lambda is built only when it has none.
        block = cacheEntry.content;
        if (block != null) {
            return block;
        }
        LambdaWrapper lambdaWrapper2 = new LambdaWrapper(3, this, cacheEntry);
        block = new ComposableLambda(818252804, lambdaWrapper2, true);
        cacheEntry.content = block;
        return block;
    }

    /**
     * A null key returns null without consulting either source. A key found in the entries returns
     * that entry's argument, even if the argument is null. The store is read only on a miss, and
     * an index of -1 means absent and gives null.
     */
    public final Object lookup(Object key) {
        Object result = null;
        if (key == null) {
            return null;
        }
        CacheEntry cacheEntry = (CacheEntry) this.entries.get(key);
        if (cacheEntry != null) {
            return cacheEntry.argument;
        }
        KeyIndex keyIndex = (KeyIndex) this.store.current();
        int indexOf = keyIndex.indexOf(key);
        if (indexOf != -1) {
            result = keyIndex.valueAt(indexOf);
        }
        return result;
    }
}
