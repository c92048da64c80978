/*
 * Holds the arguments of one `AvatarButton` call so the call can be made again. `AvatarButton`
 * stores an instance in the scope's `d` field, and `i` replays the call with these values.
 */
package app.ui.avatar;

import b0.k1_2;

import f1.m_2;

import jd.b0_2;

import r0.p_2;
import r0.q_2;

public final class ButtonRecomposer implements yd.e_2 {
    public final yd.a_2 onClick;
    public final m_2 modifier;
    public final o0.f_2 colors;
    public final o0.i_2 elevation;
    public final yd.a_2 onLongClick;
    public final yd.a_2 onDoubleClick;
    public final long color;
    public final k1_2 contentPadding;
    public final z0.d_2 content;
    /**
     * These are the original `changed` and `defaults` masks, not the resolved dirty bits, so
     * defaults are worked out again on each replay.
     */
    public final int changed;
    public final int defaults;

    public ButtonRecomposer(yd.a_2 onClick, m_2 modifier, o0.f_2 colors, o0.i_2 elevation, yd.a_2 onLongClick,
            yd.a_2 onDoubleClick, long color, k1_2 contentPadding, z0.d_2 content, int changed, int defaults) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.colors = colors;
        this.elevation = elevation;
        this.onLongClick = onLongClick;
        this.onDoubleClick = onDoubleClick;
        this.color = color;
        this.contentPadding = contentPadding;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        p_2 composer = (p_2) composerArg;
        ((Integer) changedArg).getClass();
        // Setting bit 0 before `q_2.C` makes it reach `AvatarButton`, which tests that bit
        // (together with `composer.z()`) to choose between keeping values and resolving defaults.
        int updatedChanged = q_2.C(changed | 1);
        AvatarUi.AvatarButton(onClick, modifier, colors, elevation, onLongClick, onDoubleClick, color,
                contentPadding, content, composer, updatedChanged, defaults);
        return b0_2.a;
    }
}
