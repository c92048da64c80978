package app.ui.banner;

import b0.k;

import f1.j;
import f1.m_2;

import r0.p_2;

import r0.q_2;

import be.AppContext;

import jd.Unit;

import yd.Block;

import ui.theme.Dimensions;

import app.ui.compose.CardComposables;

public final class IconContent implements Block {
    public final int mode;
    public final BannerState state;

    // This constructor always selects mode 0, whatever mode is passed.
    public IconContent(BannerState state, int mode) {
        this.mode = 0;
        this.state = state;
    }

    @Override
    public final Object i(Object composer, Object changed) {

        // Mode 0 uses flags from Snapshots.C(1). Mode 1 and any other value skip their work when
        // the low two bits of changed equal 2.
        switch (this.mode) {
            case 0:
                p_2 cmp = (p_2) composer;
                ((Number) changed).intValue();
                int i = q_2.C(1);
                // left out until be.a_2.c, the banner state's composable, is written (README)
                // AppContext.c(this.state, cmp, i);
                return Unit.a;
            case 1:
                p_2 c = (p_2) composer;
                int changedInt = (Integer) changed;
                if (c.P(changedInt & 1, (changedInt & 3) != 2)) {
                    // Draws the painter built from state.j inside CardBackground.
                    s1.e_2 iconPainter =
                            a.a_2.R(this.state.j, c);

                    float iconHeight = Dimensions.defaultHeight;
                    m_2 paddedModifier = k.y(j.b, 0, 0, iconHeight, 7);
                    CardComposables.INSTANCE.CardBackground(iconPainter, paddedModifier, c, 48);
                } else {
                    c.S();
                }
                return Unit.a;
            default:
                p_2 composer2 = (p_2) composer;
                int changed2 = (Integer) changed;
                if (composer2.P(changed2 & 1, (changed2 & 3) != 2)) {
                    // Delegates to AppContext.c using only the BannerState
                    // left out until be.a_2.c, the banner state's composable, is written (README)
                    // AppContext.c(this.state, composer2, 0);
                } else {
                    composer2.S();
                }
                return Unit.a;
        }
    }

    /**
     * The byte marker is ignored. This is the only constructor that keeps the mode it receives.
     */
    public IconContent(BannerState state, int mode, byte marker) {
        this.mode = mode;
        this.state = state;
    }
}
