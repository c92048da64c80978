/*
 * Clears the owner's cache on every configuration change, low-memory signal and trim request,
 * whatever the trim level. Each clear runs synchronized on the holder itself, so it serializes
 * with any other code that locks the same object.
 */
package app.ui2;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import app.resources.CacheHolder;

public final class TrimmingCallbacks implements ComponentCallbacks2 {

    public final CacheHolder owner;

    public TrimmingCallbacks(CacheHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        CacheHolder cacheHolder = this.owner;
        synchronized (cacheHolder) {
            cacheHolder.cache.clear();
        }
    }

    @Override
    public final void onLowMemory() {
        CacheHolder cacheHolder = this.owner;
        synchronized (cacheHolder) {
            cacheHolder.cache.clear();
        }
    }

    @Override
    public final void onTrimMemory(int level) {
        CacheHolder cacheHolder = this.owner;
        synchronized (cacheHolder) {
            cacheHolder.cache.clear();
        }
    }
}
