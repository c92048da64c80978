/*
 * Holds state shared by the segments of one button row: the base shape, the end shapes derived
 * from it, the pressed, hovered and background holders supplied by the caller, and two packed (x,
 * y) positions. Those positions are written by `ShapeLambda` position callbacks and reset by
 * `DisposeEffect`.
 */
package app.ui.avatar;

import m1.h0_2;
import m1.w_2;

import app.lifecycle.b1_2;
import r0.t0_2;

public final class ShapeState {
    public final t0_2 background;
    public final b1_2 dragPosition;
    public final h0_2 fallbackColor;
    public final t0_2 hoveredState;
    public final h0_2 leftShape;
    public final b1_2 pressPosition;
    public final t0_2 pressedState;
    public final h0_2 rightShape;
    public final h0_2 shape;

    public ShapeState(h0_2 shape, t0_2 pressedState, t0_2 hoveredState, t0_2 background) {
        zd.k.e(shape, "shape");
        this.shape = shape;
        this.background = background;
        // Only an `h0.d_2` shape gets trimmed ends: `leftShape` keeps fields `a` and `b`, and
        // `rightShape` keeps `c` and `d`. Any other shape is used as-is for both.
        boolean rounded = shape instanceof h0.d_2;
        h0.d_2 bottomSource = null;
        h0.d_2 topSource;
        if (rounded) {
            topSource = (h0.d_2) shape;
        } else {
            topSource = null;
        }
        this.leftShape = topSource != null ? RippleUi.withCorners(topSource, true, false) : shape;
        if (rounded) {
            bottomSource = (h0.d_2) shape;
        }
        this.rightShape = bottomSource != null ? RippleUi.withCorners(bottomSource, false, true) : shape;
        this.fallbackColor = w_2.b;
        this.pressedState = pressedState;
        this.hoveredState = hoveredState;
        // Both positions start at 0L (two zero floats), not the unset marker that `DisposeEffect`
        // writes.
        this.pressPosition = new b1_2(0L);
        this.dragPosition = new b1_2(0L);
    }
}
