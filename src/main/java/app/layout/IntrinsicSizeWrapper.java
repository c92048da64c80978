/*
 * Wraps a MeasurableContent so that its intrinsic queries and parentData pass through unchanged,
 * while measure returns a FixedSizeItem instead of measuring the delegate. That item takes its
 * size on one axis from the delegate's min or max intrinsic size and on the other from the
 * constraint's maximum. The id chooses which of three enum families sizeMode and dimension are
 * cast to, and the same id, or 2 for any other value, is passed to the FixedSizeItem.
 */
package app.layout;

import nodes.NodeMinMax;
import nodes.NodeWidthHeight;
import unit.ConstraintBits;

public final class IntrinsicSizeWrapper implements MeasurableContent {
    /**
     * Stored as a plain Enum and cast in measure: WidthHeight for id 0, LayoutWidthHeight for id
     * 1, NodeWidthHeight otherwise; a mismatched enum fails with ClassCastException.
     */
    public final Enum dimension;
    /**
     * Cast in measure to MinMax, LayoutMinMax or NodeMinMax by id; any value other than Max
     * selects the min intrinsic.
     */
    public final Enum sizeMode;
    public final MeasurableContent delegate;
    /**
     * Changes only how measure reads the enums and what it passes to FixedSizeItem; the
     * pass-through methods branch on it but do the same thing in every case.
     */
    public final int id;

    @Override
    public final int minIntrinsicWidth(final int n) {
        // Every branch returns the delegate's answer for the same height, so id has no effect
        // here.
        switch (id) {
            default: {
                return this.delegate.minIntrinsicWidth(n);
            }
            case 1: {
                return this.delegate.minIntrinsicWidth(n);
            }
            case 0: {
                return this.delegate.minIntrinsicWidth(n);
            }
        }
    }

    @Override
    public final int maxIntrinsicWidth(final int n) {
        switch (id) {
            default: {
                return this.delegate.maxIntrinsicWidth(n);
            }
            case 1: {
                return this.delegate.maxIntrinsicWidth(n);
            }
            case 0: {
                return this.delegate.maxIntrinsicWidth(n);
            }
        }
    }

    @Override
    public final int minIntrinsicHeight(final int n) {
        switch (id) {
            default: {
                return this.delegate.minIntrinsicHeight(n);
            }
            case 1: {
                return this.delegate.minIntrinsicHeight(n);
            }
            case 0: {
                return this.delegate.minIntrinsicHeight(n);
            }
        }
    }

    // 32767 stands in for the size on an axis whose constraint is unbounded
    @Override
    public final Paint2 measure(final long n) {
        // The three branches differ only in enum types and the FixedSizeItem's third argument.
        switch (this.id) {
            case 0: {
                final MinMax minMax = (MinMax)this.sizeMode;
                final WidthHeight widthHeight = (WidthHeight)this.dimension;
                final MeasurableContent delegate = this.delegate;
                FixedSizeItem item;
                if (widthHeight == WidthHeight.Width) {
                    // Example: Width with Max and a constraint whose bounded max height is 100
                    // gives width maxIntrinsicWidth(100) and height 100; with unbounded height the
                    // height becomes 32767.
                    final int width = (minMax == MinMax.Max) ? delegate.maxIntrinsicWidth(ConstraintBits.maxHeight(n)) : delegate.minIntrinsicWidth(ConstraintBits.maxHeight(n));
                    final int height = ConstraintBits.hasBoundedHeight(n) ? ConstraintBits.maxHeight(n) : 32767;
                    item = new FixedSizeItem(width, height, 0);
                }
                else {
                    // Height mirrors the width case: the intrinsic height is queried with the
                    // constraint's max width, and width takes that max width when bounded.
                    final int height = (minMax == MinMax.Max) ? delegate.maxIntrinsicHeight(ConstraintBits.maxWidth(n)) : delegate.minIntrinsicHeight(ConstraintBits.maxWidth(n));
                    final int width = ConstraintBits.hasBoundedWidth(n) ? ConstraintBits.maxWidth(n) : 32767;
                    item = new FixedSizeItem(width, height, 0);
                }
                return item;
            }
            case 1: {
                final LayoutMinMax minMax = (LayoutMinMax)this.sizeMode;
                final LayoutWidthHeight widthHeight = (LayoutWidthHeight)this.dimension;
                final MeasurableContent delegate = this.delegate;
                FixedSizeItem item;
                if (widthHeight == LayoutWidthHeight.Width) {
                    final int width = (minMax == LayoutMinMax.Max) ? delegate.maxIntrinsicWidth(ConstraintBits.maxHeight(n)) : delegate.minIntrinsicWidth(ConstraintBits.maxHeight(n));
                    final int height = ConstraintBits.hasBoundedHeight(n) ? ConstraintBits.maxHeight(n) : 32767;
                    item = new FixedSizeItem(width, height, 1);
                }
                else {
                    final int height = (minMax == LayoutMinMax.Max) ? delegate.maxIntrinsicHeight(ConstraintBits.maxWidth(n)) : delegate.minIntrinsicHeight(ConstraintBits.maxWidth(n));
                    final int width = ConstraintBits.hasBoundedWidth(n) ? ConstraintBits.maxWidth(n) : 32767;
                    item = new FixedSizeItem(width, height, 1);
                }
                return item;
            }
            default: {
                // Any id other than 0 or 1 lands here and passes 2 to FixedSizeItem.
                final NodeMinMax minMax = (NodeMinMax)this.sizeMode;
                final NodeWidthHeight widthHeight = (NodeWidthHeight)this.dimension;
                final MeasurableContent delegate = this.delegate;
                FixedSizeItem item;
                if (widthHeight == NodeWidthHeight.Width) {
                    final int width = (minMax == NodeMinMax.Max) ? delegate.maxIntrinsicWidth(ConstraintBits.maxHeight(n)) : delegate.minIntrinsicWidth(ConstraintBits.maxHeight(n));
                    final int height = ConstraintBits.hasBoundedHeight(n) ? ConstraintBits.maxHeight(n) : 32767;
                    item = new FixedSizeItem(width, height, 2);
                }
                else {
                    final int height = (minMax == NodeMinMax.Max) ? delegate.maxIntrinsicHeight(ConstraintBits.maxWidth(n)) : delegate.minIntrinsicHeight(ConstraintBits.maxWidth(n));
                    final int width = ConstraintBits.hasBoundedWidth(n) ? ConstraintBits.maxWidth(n) : 32767;
                    item = new FixedSizeItem(width, height, 2);
                }
                return item;
            }
        }
    }

    @Override
    public final int maxIntrinsicHeight(final int n) {
        switch (id) {
            default: {
                return this.delegate.maxIntrinsicHeight(n);
            }
            case 1: {
                return this.delegate.maxIntrinsicHeight(n);
            }
            case 0: {
                return this.delegate.maxIntrinsicHeight(n);
            }
        }
    }

    @Override
    public final Object parentData() {
        switch (id) {
            default: {
                return this.delegate.parentData();
            }
            case 1: {
                return this.delegate.parentData();
            }
            case 0: {
                return this.delegate.parentData();
            }
        }
    }

    /**
     * The arguments arrive as delegate, sizeMode, dimension and id, with the enums in the opposite
     * order to the field declarations.
     */
    public IntrinsicSizeWrapper(final MeasurableContent delegate, final Enum sizeMode, final Enum dimension, final int id) {
        this.id = id;
        this.delegate = delegate;
        this.sizeMode = sizeMode;
        this.dimension = dimension;
    }
}
