/*
 * A one-argument callback over a shared state, with a mode that picks its job. Mode 0 applies the
 * state's numeric value to a graphics layer through c(). Other modes report whether a j2_2 value
 * is accepted.
 */
package app.accounts;

import app.refresh.TwoFactorChallenge;
import m1.f0_2;
import o0.j2_2;
import app.lifecycle.r2_2;

public final class GraphicsLayerLambda implements yd.c_2 {
    public final int mode;
    public final r2_2 state;

    public GraphicsLayerLambda(r2_2 state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override // yd.c_2
    public final Object k(Object value) {
        switch (this.mode) {
            case 0:
                f0_2 graphicsLayer = (f0_2) value;
                zd.k.e(graphicsLayer, "$this$graphicsLayer");
                graphicsLayer.c(((Number) this.state.getValue()).floatValue());
                return jd.b0_2.a;
            default:
                j2_2 it = (j2_2) value;
                zd.k.e(it, "it");
                // Returns false only when the value is Hidden and the state still holds a non-null
                // TwoFactorChallenge; every other combination returns true.
                return Boolean.valueOf(it != j2_2.Hidden || ((TwoFactorChallenge) this.state.getValue()) == null);
        }
    }
}
