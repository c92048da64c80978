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

    /** The two numbers, each after its label: ("index: ", ", size: ", 3, 2) gives "index: 3, size: 2". */
    public static String join(String firstLabel, String secondLabel, int first, int second) {
        return firstLabel + first + secondLabel + second;
    }

    /** A builder holding the label, the index, then the text after it: (3, "at ", ", was ") holds "at 3, was ". */
    public static StringBuilder buildWithIndex(int index, String label, String after) {
        StringBuilder sb = new StringBuilder(label);
        sb.append(index);
        sb.append(after);
        return sb;
    }
}
