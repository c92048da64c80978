/*
 * Stores the arguments of one `AvatarSurface` call, which puts an instance into the scope's `d`
 * field; `i` replays that call with bit 0 of the stored `changed` set, passed through `q_2.C`.
 */
package app.ui.avatar;

import jd.b0_2;

import r0.p_2;
import r0.q_2;

public final class SurfaceRecomposer implements yd.e_2 {
    public final boolean darkTheme;
    public final z0.d_2 content;
    public final int changed;

    public SurfaceRecomposer(boolean darkTheme, z0.d_2 content, int changed) {
        this.darkTheme = darkTheme;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        p_2 composer = (p_2) composerArg;
        ((Integer) changedArg).getClass();
        int updatedChanged = q_2.C(changed | 1);
        AvatarUi.AvatarSurface(darkTheme, content, composer, updatedChanged);
        return b0_2.a;
    }
}
