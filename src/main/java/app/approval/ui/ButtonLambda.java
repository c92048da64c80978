/*
 * Restart callback that calls showChallengeOutcome again with the captured outcome and click
 * callback, using q_2.C(7), the caller's 6 with the low bit set. Both mode values make the same
 * call, and changed is not kept.
 */
package app.approval.ui;

import jd.b0_2;

import r0.p_2;
import r0.q_2;

import app.refresh.ChallengeOutcome;

public final class ButtonLambda implements yd.e_2 {
	public final int mode;
	public final ChallengeOutcome target;
	public final yd.a_2 onClick;

	public ButtonLambda(final ChallengeOutcome target, final yd.a_2 onClick, final int changed, final int flags) {
		this.mode = flags;
		this.target = target;
		this.onClick = onClick;
	}

	@Override
	public final Object i(final Object o1, final Object o2) {
		final int mode = this.mode;
		final p_2 $composer = (p_2) o1;
		switch (mode) {
			case 0 -> {
				ApprovalScreen.showChallengeOutcome(this.target, this.onClick, $composer, q_2.C(7));
			}
			default -> {
				ApprovalScreen.showChallengeOutcome(this.target, this.onClick, $composer, q_2.C(7));
			}
		}
		return b0_2.a;
	}
}
