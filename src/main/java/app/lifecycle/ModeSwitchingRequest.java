/*
 * Request whose behaviour depends on which constructor built it. Mode 1 stores a fixed shared
 * factory, and mode 0 builds its own a0_2 from the block.
 */
package app.lifecycle;

public final class ModeSwitchingRequest extends l1_2 {
    public final int mode;
    public final Object factory;

    public ModeSwitchingRequest(yd.a_2 function0) {
        super(function0);
        this.mode = 1;
        e_2 o = e_2.o;
        this.factory = o;
    }

    @Override
    public final n.q_2 a(Object value) {
        // Mode 0 passes no factory. Any other mode casts the stored factory to k2_2.
        switch (this.mode) {
            case 0:
                return new n.q_2(this, value, value == null, null, true);
            default:
                return new n.q_2(this, value, value == null, (k2_2) this.factory, true);
        }
    }

    @Override
    public u2_2 b() {
        switch (this.mode) {
            case 0:
                return (a0_2) this.factory;
            default:
                return super.b();
        }
    }

    public ModeSwitchingRequest(yd.c_2 block) {
        super(new o0.r_2(19));
        this.mode = 0;
        this.factory = new a0_2(block);
    }
}
