/*
 * Keeps a cache of weakly held resource entries in step with configuration and memory events. On a
 * configuration change, it drops entries whose referent is gone or that need new resources for the
 * changed bits, then adopts the new configuration. Both memory callbacks empty the whole cache.
 */
package app.ui2;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;

import app.resources.CacheEntry;
import app.resources.CacheOwner;

public final class ResourceCacheTrimmer implements ComponentCallbacks2 {

    public final Configuration config;
    public final CacheOwner cache;

    public ResourceCacheTrimmer(Configuration config, CacheOwner cache) {
        this.config = config;
        this.cache = cache;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Configuration configuration = this.config;
        // updateFrom applies the differences to config and returns a mask of the changed bits, and
        // needNewResources tests that mask against each entry's configChanges.
        int updateFrom = configuration.updateFrom(newConfig);
        Iterator iterator = this.cache.entries.entrySet().iterator();
        while (iterator.hasNext()) {
            CacheEntry cacheEntry = (CacheEntry) ((WeakReference) ((Map.Entry) iterator.next()).getValue()).get();
            if (cacheEntry == null || Configuration.needNewResources(updateFrom, cacheEntry.configChanges)) {
                iterator.remove();
            }
        }
        // config then becomes a full copy of newConfig, so the next change is measured from it.
        configuration.setTo(newConfig);
    }

    @Override
    public final void onLowMemory() {
        this.cache.entries.clear();
    }

    @Override
    public final void onTrimMemory(int level) {
        // Every trim level clears all entries; the level is not read.
        this.cache.entries.clear();
    }
}
