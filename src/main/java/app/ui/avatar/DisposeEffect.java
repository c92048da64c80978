/*
 * On disposal, resets the position slot that the matching `ComposedModifier` wrote. Id 0 clears
 * `dragPosition` to 0L; any other id puts the unset marker into `pressPosition`. `ShapeLambda` ids
 * 3 and 1 create the two kinds.
 */
package app.ui.avatar;

import app.lifecycle.e0_2;

public final class DisposeEffect implements e0_2 {
    public final int id;
    public final ShapeState state;

    public DisposeEffect(ShapeState state, int id) {
        this.id = id;
        this.state = state;
    }

    @Override
    public final void dispose() {
        int id = this.id;
        ShapeState state = this.state;
        switch (id) {
            case 0:
                {
                    h0.b_2 noCorners = RippleUi.NoCorners;
                    // 0L here is two zero floats, the same value `ShapeState` starts with.
                    state.dragPosition.h(0L);
                    return;
                }
            default:
                {
                    h0.b_2 noCorners = RippleUi.NoCorners;
                    // Two packed NaN floats, marking the position as unset
                    state.pressPosition.h(9205357640488583168L);
                    return;
                }
        }
    }
}
