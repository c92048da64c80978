package app.cache;

import app.coroutines.LaunchedJob;

/** A request whose job TaskRunner kind 4 completes. */
public final class CacheRequest {
    public LaunchedJob job;
}
