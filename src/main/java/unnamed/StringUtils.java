package unnamed;

/**
 * String helpers shared by several classes.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /**
     * The two strings joined, first then second.
     */
    public static String concat(String first, String second) {
        return first + second;
    }

    /**
     * The two strings joined, then the last character: ('.', "Can't open ", url) gives "Can't open " + url + ".".
     */
    public static String concat(char last, String first, String second) {
        return first + second + last;
    }

    /** Adds the hash of a string to a running hash and multiplies by the factor (as f_2.b). */
    public static int combineHash(String text, int hash, int factor) {
        return f_2.b(text, hash, factor);
    }

    /** A builder holding the five parts in order. */
    public static StringBuilder newBuilder(String a, String b, String c, String d, String e) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        builder.append(e);
        return builder;
    }

    /** Appends the two parts and returns the built string. */
    public static String appendAndBuild(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }
}
