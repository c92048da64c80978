/*
 * A ScaleOp that ignores both sizes and returns a scale of 1.0 on each axis.
 */
package app.layout;

public final class FixedScale implements ScaleOp {

    // packs the scale 1.0 for both axes into one long
    @Override
    public final long computeScale(final long srcSize, final long dstSize) {
        return (long)Float.floatToRawIntBits(1.0f) << 32 | (Float.floatToRawIntBits(1.0f) & 0xFFFFFFFFL);
    }

    @Override
    public final boolean equals(final Object o) {
        // Any two FixedScale instances are equal, which keeps equals consistent with the constant
        // hashCode.
        return this == o || (o instanceof FixedScale && Float.compare(1.0f, 1.0f) == 0);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(1.0f);
    }

    @Override
    public final String toString() {
        return "FixedScale(value=1.0)";
    }
}
