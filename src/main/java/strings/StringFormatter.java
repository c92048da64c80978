package strings;

/** String concatenation helpers shared by several callers. */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** The three parts joined in order: ("'", "ABC", "'") gives 'ABC'. */
    public static String format(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    /** The builder's text followed by the value and the closing character. */
    public static String build(StringBuilder sb, float value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
