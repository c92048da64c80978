package http;

/**
 * Appends one byte to the output: safe bytes as they are, a space as '+' when
 * {@link #spaceAsPlus} is set, and anything else through {@link UrlEncoding#encode}.
 */
public final class FormEncoder implements yd.c_2 {
    public final StringBuilder output;
    public final boolean spaceAsPlus;

    public FormEncoder(StringBuilder output, boolean spaceAsPlus) {
        this.output = output;
        this.spaceAsPlus = spaceAsPlus;
    }

    @Override
    public final Object k(Object obj) {
        // The argument must be a Byte; anything else throws ClassCastException.
        Byte b = (Byte) obj;
        b.byteValue();
        boolean contains = UrlEncoding.safeBytes.contains(b);
        StringBuilder sb = this.output;
        // The safe sets are checked before the space rule. A space in either set is appended as-is
        // even when spaceAsPlus is true.
        if (contains || UrlEncoding.extraSafeBytes.contains(b)) {
            sb.append((char) b.byteValue());
        } else if (!this.spaceAsPlus || b.byteValue() != 32) {
            sb.append(UrlEncoding.encode(b.byteValue()));
        } else {
            sb.append('+');
        }
        return jd.b0_2.a;
    }
}
