package binding;

import coil3.RealImageLoader;
import coil3.disk.DiskLruCache;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.Dispatchers;

/** What later Coil versions keep in RealImageLoader.Options and Coil 3.2 lacks. */
public final class CoilAccess {
    private static final Lazy<Object> MAIN = LazyKt.lazy(() -> Dispatchers.getMain().getImmediate());

    private CoilAccess() {
    }

    /** The context that requests needing the main thread run in: the immediate main dispatcher. */
    public static Lazy<Object> mainCoroutineContextLazy(RealImageLoader.Options options) {
        return MAIN;
    }

    /** The cache's count of journal operations since its last rewrite, which DiskLruCache keeps private. */
    public static int operationsSinceRewrite(DiskLruCache cache) {
        return (Integer) Fields.read(DiskLruCache.class, "operationsSinceRewrite", cache);
    }
}
