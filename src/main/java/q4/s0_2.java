package q4;

/** Small static helpers shared by generated equals/hashCode/toString code. */
public final class s0_2 {
    private s0_2() {
    }

    /** Adds the hash of a boolean to a running hash and multiplies by the factor: (hash + Boolean.hashCode(value)) * factor. */
    public static int f(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    /** Adds the hash of a float to a running hash and multiplies by the factor: (hash + Float.hashCode(value)) * factor. */
    public static int c(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    /** Adds the hash of a long to a running hash and multiplies by the factor: (hash + Long.hashCode(value)) * factor. */
    public static int e(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    /** The number between a prefix and a suffix. */
    public static String i(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }

    /** A value between a prefix and a suffix: prefix + value + suffix. */
    public static String k(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** Closes the resource. */
    public static void s(AutoCloseable closeable) throws Exception {
        closeable.close();
    }

    /** Appends a value and a closing character to the builder and returns its text. */
    public static String m(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
