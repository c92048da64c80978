/*
 * Restart callback that calls showLoginProgress again with the border state, width cap, request
 * and pending state captured at construction; circleVector is not kept.
 */
package app.approval.ui;

import jd.b0_2;

import r0.p_2;
import r0.q_2;

import app.card.CardBorderState;
import app.refresh.PendingState;
import app.refresh.TwoFactorChallenge;
import app.theme.Dimensions;

public final class BorderLambda implements yd.e_2 {
	public final CardBorderState borderState;
	public final float maxWidth;
	public final PendingState borderWidth;
	public final TwoFactorChallenge request;

	public BorderLambda(final CardBorderState borderState, final float maxWidth, final TwoFactorChallenge request, final PendingState borderWidth, final int circleVector) {
		final float spacing = Dimensions.baseSpacing;
		this.borderState = borderState;
		this.maxWidth = maxWidth;
		this.request = request;
		this.borderWidth = borderWidth;
	}

	@Override
	public final Object i(final Object o1, final Object o2) {
		final float spacing = Dimensions.baseSpacing;
		final p_2 $composer = (p_2) o1;
		// 391 is the 390 that ApprovalContent passes, with the low bit set.
		final int i2 = q_2.C(391);
		ApprovalScreen.showLoginProgress(this.borderState, this.maxWidth, this.request, this.borderWidth, $composer, i2);
		return b0_2.a;
	}
}
