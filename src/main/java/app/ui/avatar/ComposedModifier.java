/*
 * Builds a modifier for a button segment that keeps one corner position of `ShapeState` up to
 * date. Id 0 registers `ShapeLambda` 1 as a disposable effect and `ShapeLambda` 2 as a position
 * callback; both work on `pressPosition`. Any other id uses `ShapeLambda` 3 and 4, which work on
 * `dragPosition`. `RippleUi.RippleButton` passes id 0 for position ordinal 0 and id 1 for ordinal
 * 2.
 */
package app.ui.avatar;

import app.layout.h0_2;

import f1.m_2;

import jd.b0_2;

import r0.l_2;
import r0.p_2;
import r0.q_2;

public final class ComposedModifier implements yd.f_2 {
    /**
     * Selects which corner of the state this modifier tracks.
     */
    public final int id;
    public final ShapeState state;

    public ComposedModifier(ShapeState state, int id) {
        this.id = id;
        this.state = state;
    }

    @Override
    public final Object f(Object modifierArg, Object composerArg, Object changedArg) {
        int id = this.id;
        m_2 modifier = (m_2) modifierArg;
        p_2 composer = (p_2) composerArg;
        ((Integer) changedArg).getClass();
        zd.k.e(modifier, "$this$composed");
        switch (id) {
            case 0:
                {
                    composer.Y(-1050117172);
                    ShapeState state = this.state;
                    boolean stateChanged = composer.i(state);
                    Object disposeCallback = composer.M();
                    r0.e_2 empty = l_2.a;
                    // Both callbacks are rebuilt when `state` compares as changed, so they never
                    // write into an older `ShapeState`.
                    if (stateChanged || disposeCallback == empty) {
                        disposeCallback = new ShapeLambda(state, 1);
                        composer.j0(disposeCallback);
                    }
                    yd.c_2 effect = (yd.c_2) disposeCallback;
                    // The key given with the effect is the constant `b0_2.a`, not `state`.
                    q_2.d(b0_2.a, effect, composer);
                    boolean stateChangedAgain = composer.i(state);
                    Object positionCallback = composer.M();
                    if (stateChangedAgain || positionCallback == empty) {
                        positionCallback = new ShapeLambda(state, 2);
                        composer.j0(positionCallback);
                    }
                    // The callback attached here writes the node's position in its parent into
                    // `pressPosition`.
                    m_2 result = h0_2.m(modifier, (yd.c_2) positionCallback);
                    // Every return path calls `composer.q(false)` after the `composer.Y` call that
                    // opened the case.
                    composer.q(false);
                    return result;
                }
            default:
                {
                    composer.Y(175223287);
                    ShapeState state = this.state;
                    boolean stateChanged = composer.i(state);
                    Object disposeCallback = composer.M();
                    r0.e_2 empty = l_2.a;
                    if (stateChanged || disposeCallback == empty) {
                        // `ShapeLambda` 3 yields a `DisposeEffect` that resets `dragPosition` to
                        // 0L.
                        disposeCallback = new ShapeLambda(state, 3);
                        composer.j0(disposeCallback);
                    }
                    yd.c_2 effect = (yd.c_2) disposeCallback;
                    q_2.d(b0_2.a, effect, composer);
                    boolean stateChangedAgain = composer.i(state);
                    Object positionCallback = composer.M();
                    if (stateChangedAgain || positionCallback == empty) {
                        // This callback writes position plus size, i.e. the far corner, into
                        // `dragPosition`.
                        positionCallback = new ShapeLambda(state, 4);
                        composer.j0(positionCallback);
                    }
                    m_2 result = h0_2.m(modifier, (yd.c_2) positionCallback);
                    composer.q(false);
                    return result;
                }
        }
    }
}
