package binding;

import java.security.SecureRandom;

import kotlin.uuid.Uuid;

/** What Uuid.random() uses of the Kotlin standard library: its SecureRandom (internal there) and the UUID's text. */
public final class UuidAccess {
    private UuidAccess() {
    }

    /** kotlin.uuid.SecureRandomHolder's instance, the source of random UUIDs' bytes. */
    public static SecureRandom secureRandom() {
        return (SecureRandom) Fields.readStatic("kotlin.uuid.SecureRandomHolder", "instance");
    }

    /** The 16 bytes of a UUID in its "8-4-4-4-12" hex form. */
    public static String format(byte[] bytes) {
        return Uuid.Companion.fromByteArray(bytes).toString();
    }
}
