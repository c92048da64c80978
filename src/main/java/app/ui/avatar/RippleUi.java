/*
 * Draws one segment of a segmented button. `RippleButton` uses the position's ordinal to pick both
 * the segment shape and the modifier from a shared `ShapeState`. Ordinal 0 gets `leftShape` with a
 * modifier tracking `pressPosition`, and ordinal 2 gets `rightShape` with one tracking
 * `dragPosition`. Ordinal 1 uses `state.fallbackColor` and the modifier unchanged. `withCorners`
 * builds the end shapes that `ShapeState` stores.
 */
package app.ui.avatar;

import f1.m_2;

import m1.h0_2;

import o0.j0_2;
import o0.m1_2;
import o0.n_2;

import app.lifecycle.n1_2;
import r0.p_2;

public abstract class RippleUi {
    /**
     * The corner that `withCorners` puts on any side it does not keep.
     */
    public static final h0.b_2 NoCorners = new h0.b_2(0);

    /**
     * In `defaults`, bit 2 marks `modifier`, 4 marks `position` and 8 marks `content` as not
     * supplied.
     */
    public static final void RippleButton(ShapeState state, m_2 modifier, AvatarPosition position, yd.f_2 content,
            p_2 composer, int changed, int defaults) {
        composer.a0(-366576824);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of `changed` decides whether `state` is compared with `composer.i` or
            // `composer.g`.
            dirty = (((changed & 8) == 0 ? composer.g(state) : composer.i(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.g(modifier) ? 32 : 16;
        }
        int positionDefault = defaults & 4;
        if (positionDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            // `position` is compared by ordinal, with null counted as -1.
            dirty |= composer.e(position == null ? -1 : position.ordinal()) ? 256 : 128;
        }
        int contentDefault = defaults & 8;
        if (contentDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.i(content) ? 2048 : 1024;
        }
        yd.f_2 currentContent;
        AvatarPosition currentPosition;
        // Mask 0x493 keeps bit 0 and one bit from each of four slots; the check is false only at
        // 1170 (0x492).
        if (composer.P(dirty & 1, (dirty & 0x493) != 1170)) {
            if (modifierDefault != 0) {
                modifier = f1.j.b;
            }
            if (positionDefault != 0) {
                currentPosition = AvatarPosition.Middle;
            } else {
                currentPosition = position;
            }
            if (contentDefault != 0) {
                currentContent = AvatarUi.contentSlot;
            } else {
                currentContent = content;
            }
            // A non-defaulted `position` must be non-null, or `ordinal()` throws
            // `NullPointerException`; any ordinal other than 0, 1 or 2 throws `jd.f_2`.
            int ordinal = currentPosition.ordinal();
            h0_2 segmentShape;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new jd.f_2();
                    }
                    segmentShape = state.rightShape;
                } else {
                    segmentShape = state.fallbackColor;
                }
            } else {
                segmentShape = state.leftShape;
            }
            int modifierOrdinal = currentPosition.ordinal();
            m_2 segmentModifier;
            if (modifierOrdinal != 0) {
                if (modifierOrdinal != 1) {
                    if (modifierOrdinal != 2) {
                        throw new jd.f_2();
                    }
                    segmentModifier = be.a_2.t(modifier, new ComposedModifier(state, 1));
                } else {
                    segmentModifier = modifier;
                }
            } else {
                segmentModifier = be.a_2.t(modifier, new ComposedModifier(state, 0));
            }
            // Content bits move from 0x1c00 to 0x70000; for example, 0x800 << 6 gives 0x20000.
            m1_2.b(segmentModifier, segmentShape, (o0.m_2) state.pressedState.getValue(),
                    (n_2) state.hoveredState.getValue(), currentContent, composer, dirty << 6 & 0x70000, 16);
        } else {
            composer.S();
            currentPosition = position;
            currentContent = content;
        }
        n1_2 scope = composer.s();
        if (scope != null) {
            // `modifier` already holds `f1.j.b` here if it was defaulted, so the recomposer stores
            // the resolved modifier.
            scope.d = new j0_2(state, modifier, currentPosition, currentContent, changed, defaults, 1);
        }
    }

    /**
     * Copies `shape`, replacing the fields `a` and `b` with `NoCorners` unless `keepTop` is set,
     * and `c` and `d` unless `keepBottom` is set. Each kept field stays in its original position.
     * For example, `keepTop=true, keepBottom=false` keeps `a` and `b` and flattens `c` and `d`.
     */
    public static final h0.d_2 withCorners(h0.d_2 shape, boolean keepTop, boolean keepBottom) {
        h0.a_2 noCorners = (h0.a_2) NoCorners;
        h0.a_2 topStart = keepTop ? shape.a : noCorners;
        h0.a_2 topEnd = keepTop ? shape.b : noCorners;
        h0.a_2 bottomStart = keepBottom ? shape.d : noCorners;
        h0.a_2 bottomEnd = keepBottom ? shape.c : noCorners;
        return new h0.d_2(topStart, topEnd, bottomEnd, bottomStart);
    }
}
