/*
 * Picks the shared char-array pool once, at class load, from the
 * ktor.internal.cio.disable.chararray.pooling system property.
 */
package app.chars;

import id.ObjectPool;
import id.a_2;

public abstract class CharArrayPools {
    public static final ObjectPool charArrayPool;

    static {
        String property = System.getProperty("ktor.internal.cio.disable.chararray.pooling");
        // A missing property counts as false, so a_2(4096, 3) is the default and only "true"
        // selects CharArrayPool.
        boolean booleanValue = property != null ? Boolean.parseBoolean(property) : false;
        ObjectPool charArrayPool2 = booleanValue ? new CharArrayPool() : new a_2(4096, 3);
        charArrayPool = charArrayPool2;
    }
}
