package binding;

import java.lang.reflect.Field;
import java.security.SecureRandom;

import kotlin.uuid.Uuid;

/** What Uuid.random() uses of the Kotlin standard library: its SecureRandom (internal there) and the UUID's text. */
public final class UuidAccess {
    private UuidAccess() {
    }

    /** kotlin.uuid.SecureRandomHolder's instance, the source of random UUIDs' bytes. */
    public static SecureRandom secureRandom() {
        try {
            Field f = Class.forName("kotlin.uuid.SecureRandomHolder").getDeclaredField("instance");
            f.setAccessible(true);
            return (SecureRandom) f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("kotlin.uuid.SecureRandomHolder.instance", e);
        }
    }

    /** The 16 bytes of a UUID in its "8-4-4-4-12" hex form. */
    public static String format(byte[] bytes) {
        return Uuid.Companion.fromByteArray(bytes).toString();
    }
}
