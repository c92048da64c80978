/*
 * Three-argument composable lambdas for a two-factor request. Mode 0 runs in a ModalBottomSheet
 * scope and shows the challenge card. Any other mode fills a CardElement scope with a padded
 * column. The column holds the account header, then m1_2.c, then info rows for when, device and
 * location, each filled by an ApprovalContent of mode 2, 3 or 4.
 */
package app.approval.ui;

import b0.w_2;
import b0.y_2;
import b0.z_2;

import com.alsalio.euria.R;

import f1.m_2;

import jd.b0_2;

import o0.m1_2;

import app.lifecycle.i1_2;
import r0.p_2;
import r0.q_2;

import app.refresh.TwoFactorChallenge;
import app.theme.Dimensions;

import z5.s_2;

public final class ContentLambda implements yd.f_2 {
	public final int mode;
	public final TwoFactorChallenge request;

	public ContentLambda(final TwoFactorChallenge request, final int mode) {
		this.mode = mode;
		this.request = request;
	}

	@Override
	public final Object f(final Object o1, final Object o2, final Object o3) {
		switch (this.mode) {
			case 0 -> {
				final z_2 $this$ModalBottomSheet = (z_2) o1;
				final p_2 $composer = (p_2) o2;
				final int $changed = (Integer) o3;
				zd.k.e($this$ModalBottomSheet, "$this$ModalBottomSheet");
				// $changed & 0x11 keeps bits 0 and 4, so $changed 16 hands P false as its second
				// argument while 17 hands it true. When P declines, S() skips the content.
				if ($composer.P($changed & 1, ($changed & 0x11) != 16)) {
					ApprovalScreen.showChallengeCard(this.request, $composer, 0);
				} else {
					$composer.S();
				}
				return b0_2.a;
			}
			default -> {
				final z_2 $this$CardElement = (z_2) o1;
				final p_2 $composer = (p_2) o2;
				final int $changed = (Integer) o3;
				zd.k.e($this$CardElement, "$this$CardElement");
				if ($composer.P($changed & 1, ($changed & 0x11) != 16)) {
					final float padding = Dimensions.standardSpacing;
					final m_2 modifier = b0.k.v(f1.j.b, padding);
					// standardSpacing serves both as padding around the column and as spacing
					// between its children.
					final y_2 columnPolicy = w_2.a(b0.i_2.g(padding), f1.b_2.t, $composer, 0);
					final int compoundKeyHash = Long.hashCode($composer.T);
					final i1_2 compositionLocalMap = $composer.m();
					final m_2 materializer = be.a_2.I(modifier, $composer);
					final f2.f_2 constructor = f2.g_2.b;
					$composer.c0();
					if ($composer.S) {
						$composer.l(constructor);
					} else {
						$composer.m0();
					}
					q_2.A(columnPolicy, $composer, f2.g_2.f);
					q_2.A(compositionLocalMap, $composer, f2.g_2.e);
					q_2.s($composer, compoundKeyHash, f2.g_2.g);
					q_2.w($composer, f2.g_2.h);
					q_2.A(materializer, $composer, f2.g_2.d);
					final TwoFactorChallenge request = this.request;
					ApprovalScreen.showChallengeHeader(request.attempt.account, $composer, 0);
					m1_2.c(null, 0.0F, 0L, $composer, 0, 7);
					// Each row passes flags 48 and wraps its content with z0.i_2.c under its own
					// fixed key and a fresh ApprovalContent of the matching mode.
					ApprovalScreen.showInfoRow(s_2.F0(R.string.twoFactorAuthWhenLabel, $composer),
							z0.i_2.c(-532824468, new ApprovalContent(request, 2, (byte) 0), $composer), $composer, 48);
					ApprovalScreen.showInfoRow(s_2.F0(R.string.twoFactorAuthDeviceLabel, $composer),
							z0.i_2.c(-1958119211, new ApprovalContent(request, 3, (byte) 0), $composer), $composer, 48);
					ApprovalScreen.showInfoRow(s_2.F0(R.string.twoFactorAuthLocationLabel, $composer),
							z0.i_2.c(137716340, new ApprovalContent(request, 4, (byte) 0), $composer), $composer, 48);
					// Closes the column node opened by c0.
					$composer.q(true);
				} else {
					$composer.S();
				}
				return b0_2.a;
			}
		}
	}
}
