package app.cache;

import app.handles.PinnedHandle;

/** A node that holds a pinned item until TaskRunner kind 4 releases it. */
public final class CacheNode {
    public PinnedHandle pinHandle;
}
