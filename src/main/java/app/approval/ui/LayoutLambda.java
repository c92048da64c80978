/*
 * Restart callback that calls showStatusScreen again with every argument captured at construction.
 */
package app.approval.ui;

import jd.b0_2;

import r0.p_2;
import r0.q_2;

public final class LayoutLambda implements yd.e_2 {
	public final int mode;
	public final long seed;
	public final int changed;
	public final z0.d_2 content;
	public final yd.a_2 state;
	public final yd.e_2 block;
	public final int flags;

	public LayoutLambda(final int mode, final long seed, final int changed, final z0.d_2 content, final yd.a_2 state, final yd.e_2 block, final int flags) {
		this.mode = mode;
		this.seed = seed;
		this.changed = changed;
		this.content = content;
		this.state = state;
		this.block = block;
		this.flags = flags;
	}

	@Override
	public final Object i(final Object o1, final Object o2) {
		final p_2 $composer = (p_2) o1;
		// The low bit is forced on before q_2.C, so flags 6 becomes 7, while odd flags stay as
		// they are.
		final int i2 = q_2.C(this.flags | 0x1);
		ApprovalScreen.showStatusScreen(this.mode, this.seed, this.changed, this.content, this.state, this.block, $composer, i2);
		return b0_2.a;
	}
}
