package binding;

import io.ktor.utils.io.pool.DefaultPool;

import java.lang.reflect.Constructor;

/** Ktor library objects whose classes are not public. */
public final class KtorAccess {
    private KtorAccess() {
    }

    /**
     * Ktor CIO's pool of 2048-char arrays (kind 3 of the merged pool class; the pool's capacity, 4096, is its own),
     * an anonymous class with a package-private constructor.
     */
    public static DefaultPool<?> charArrayPool(int capacity, int kind) {
        if (kind != 3 || capacity != 4096) throw new IllegalArgumentException("pool kind " + kind + ", capacity " + capacity);
        try {
            Constructor<?> c = Class.forName("io.ktor.http.cio.internals.CharArrayPoolKt$CharArrayPool$2").getDeclaredConstructor();
            c.setAccessible(true);
            return (DefaultPool<?>) c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("CharArrayPool", e);
        }
    }
}
