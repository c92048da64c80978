/*
 * Restart callback that calls showSectionTitle again with the captured content and flags, forcing
 * the low bit of changed first, so changed 0 becomes 1.
 */
package app.approval.ui;

import jd.b0_2;

import r0.p_2;
import r0.q_2;

public final class SectionLambda implements yd.e_2 {
	public final z0.d_2 content;
	public final int flags;
	public final int changed;

	public SectionLambda(final z0.d_2 content, final int flags, final int changed) {
		this.content = content;
		this.flags = flags;
		this.changed = changed;
	}

	@Override
	public final Object i(final Object o1, final Object o2) {
		final p_2 $composer = (p_2) o1;
		final int i2 = q_2.C(this.changed | 0x1);
		ApprovalScreen.showSectionTitle(this.content, this.flags, $composer, i2);
		return b0_2.a;
	}
}
