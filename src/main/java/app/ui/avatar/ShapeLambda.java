/*
 * Implements several callbacks for a `ShapeState`, chosen by `id`. Id 0 builds a cached draw that
 * strokes the border. Ids 1 and 3 return `DisposeEffect`s that reset `pressPosition` and
 * `dragPosition`. Id 2 stores the node's position in its parent into `pressPosition`. Any other id
 * stores that position plus the node's size into `dragPosition`. Id 0 reads the two corners
 * written by ids 2 and 4 to size the outline.
 */
package app.ui.avatar;

import app.layout.d0_2;

import androidx.compose.ui.draw.DrawResult;

import jd.b0_2;

import m1.h0_2;
import graphics.Matrix2;

import app.lifecycle.b1_2;
import app.lifecycle.f0_2;

import u.m1_2;

import app.flow2.t_2;

public final class ShapeLambda implements yd.c_2 {
    public final int id;
    public final ShapeState state;

    public ShapeLambda(ShapeState state, int id) {
        this.id = id;
        this.state = state;
    }

    @Override
    public final Object k(Object arg) {
        int id = this.id;
        b0_2 unit = b0_2.a;
        long position = 0L;
        ShapeState state = this.state;
        switch (id) {
            case 0:
                {
                    b1_2 pressPosition = state.pressPosition;
                    b1_2 dragPosition = state.dragPosition;
                    j1.c_2 cacheScope = (j1.c_2) arg;
                    zd.k.e(cacheScope, "$this$drawWithCache");
                    h0.b_2 noCorners = RippleUi.NoCorners;
                    t_2 border = (t_2) state.background.getValue();
                    DrawResult result;
                    // With no background value, the draw uses `m1_2(25)` and no outline is built.
                    if (border == null) {
                        m1_2 transform = new m1_2(25);
                        result = cacheScope.a(new e3.e_2(15, transform));
                    } else if (!l1.e_2.e(dragPosition.g())
                            && (pressPosition.g() & 0x7fffffff7fffffffL) != 9205357640488583168L) {
                        float borderWidth = border.a;
                        // The border width is scaled by density; for example, a width of 1.5 at
                        // density 2 gives a stroke of 3.
                        float strokeWidth = cacheScope.getDensity() * borderWidth;
                        o1.g_2 stroke = new o1.g_2(strokeWidth, 0.0F, 0, 0, 30);
                        h0_2 shape = state.shape;
                        long drag = dragPosition.g();
                        long press = pressPosition.g();
                        // The outline size is the distance between the two packed (x, y) positions
                        float width = Float.intBitsToFloat((int) (drag >> 32))
                                - Float.intBitsToFloat((int) (press >> 32));
                        float height = Float.intBitsToFloat((int) (drag & 0xffffffffL))
                                - Float.intBitsToFloat((int) (press & 0xffffffffL));
                        // For example, drag (100, 60) and press (20, 10) give width 80 and height
                        // 50, packed with width in the high 32 bits and height in the low 32.
                        long widthBits = Float.floatToRawIntBits(width);
                        Matrix2 outline = shape.a(Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32,
                                cacheScope.i.getLayoutDirection(), cacheScope);
                        result = cacheScope.a(new app.accounts2.CompositeLambda(state, outline, border, stroke, 3));
                    } else {
                        m1_2 transform = new m1_2(26);
                        result = cacheScope.a(new e3.e_2(15, transform));
                    }
                    return result;
                }
            case 1:
                zd.k.e((f0_2) arg, "$this$DisposableEffect");
                return new DisposeEffect(state, 1);
            case 2:
                {
                    d0_2 coordinates = (d0_2) arg;
                    zd.k.e(coordinates, "it");
                    h0.b_2 noCorners = RippleUi.NoCorners;
                    d0_2 parent = coordinates.j();
                    // Without a parent, the position stays 0L, meaning two zero floats.
                    long parentPosition = parent != null ? parent.C(coordinates, 0L) : position;
                    state.pressPosition.h(parentPosition);
                    return unit;
                }
            case 3:
                zd.k.e((f0_2) arg, "$this$DisposableEffect");
                return new DisposeEffect(state, 0);
            default:
                {
                    d0_2 coordinates = (d0_2) arg;
                    zd.k.e(coordinates, "it");
                    h0.b_2 noCorners = RippleUi.NoCorners;
                    d0_2 parent = coordinates.j();
                    if (parent != null) {
                        position = parent.C(coordinates, 0L);
                    }
                    long size = coordinates.L();
                    // Both halves of `size` are read as ints and added to the float coordinates.
                    // For example, position (20.5, 10) and size (80, 50) give the end point
                    // (100.5, 60).
                    float endX = Float.intBitsToFloat((int) (position >> 32)) + (int) (size >> 32);
                    float endY = Float.intBitsToFloat((int) (position & 0xffffffffL)) + (int) (size & 0xffffffffL);
                    // The low half is masked so the sign bits of a negative `endY` cannot spill
                    // into the `endX` word.
                    long endPosition = (long) Float.floatToRawIntBits(endX) << 32
                            | 0xffffffffL & Float.floatToRawIntBits(endY);
                    state.dragPosition.h(endPosition);
                    return unit;
                }
        }
    }
}
