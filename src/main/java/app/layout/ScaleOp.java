/*
 * Computes one packed long scale from a source and destination size.
 */
package app.layout;

public interface ScaleOp {
    long computeScale(final long srcSize, final long dstSize);
}
