/*
 * Value object wrapping one string key. Equality, hashing and the readable form all come from that
 * key.
 */
package app.lifecycle;

public final class OpaqueKey {
    public final String key;

    public OpaqueKey(String str) {
        this.key = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpaqueKey)) {
            return false;
        }
        return zd.k.a(this.key, ((OpaqueKey) obj).key);
    }

    public final int hashCode() {
        // Throws NullPointerException if the key is null.
        return this.key.hashCode();
    }

    public final String toString() {
        return q4.s0_2.m(new StringBuilder("OpaqueKey(key="), this.key, ')');
    }
}
