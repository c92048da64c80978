/*
 * Re-runs RippleUi.RippleButton on restart. The constructor keeps the earlier call's state,
 * modifier, position, content, changed flags and defaults mask, and i calls RippleButton again
 * with them and the composer it receives. i never reads kind, so every instance acts as kind 1.
 */
package o0;

import app.ui.avatar.AvatarPosition;
import app.ui.avatar.RippleUi;
import app.ui.avatar.ShapeState;

import f1.m_2;

import jd.b0_2;

import r0.p_2;
import r0.q_2;

/**
 * The app's restart lambdas merged under one name, chosen by kind. Kind 1 re-runs RippleUi.RippleButton for its
 * scope with the values that RippleButton resolved.
 */
public final class j0_2 implements yd.e_2 {
    public final ShapeState state;
    public final m_2 modifier;
    public final AvatarPosition position;
    public final yd.f_2 content;
    public final int changed;
    public final int defaults;
    public final int kind;

    public j0_2(ShapeState state, m_2 modifier, AvatarPosition position, yd.f_2 content, int changed, int defaults,
            int kind) {
        this.state = state;
        this.modifier = modifier;
        this.position = position;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        p_2 composer = (p_2) composerArg;
        ((Integer) changedArg).getClass();
        // The stored changed flags get their lowest bit set before they are passed on, and
        // defaults goes through unchanged.
        RippleUi.RippleButton(state, modifier, position, content, composer, q_2.C(changed | 1), defaults);
        return b0_2.a;
    }
}
