package app.lifecycle;

/**
 * Key wrapper whose equality and hash depend only on the wrapped key, with the hash scaled by 31.
 */
public final class ValueKey implements e1.c_2 {
    public final s_2 key;

    public ValueKey(s_2 key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ValueKey) && zd.k.a(this.key, ((ValueKey) obj).key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode() * 31;
    }
}
