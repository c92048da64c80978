/*
 * Icon callback that draws resource resId tinted with tint through z7.b_2.a. It calls S() instead
 * when P, given the low bit of $changed and whether its low two bits differ from 2, declines.
 */
package app.approval.ui;

import jd.b0_2;

import r0.p_2;

public final class IconLambda implements yd.e_2 {
	public final int resId;
	public final long tint;

	public IconLambda(final int resId, final long tint) {
		this.resId = resId;
		this.tint = tint;
	}

	@Override
	public final Object i(final Object o1, final Object o2) {
		final p_2 $composer = (p_2) o1;
		final int $changed = (Integer) o2;
		if ($composer.P($changed & 1, ($changed & 3) != 2)) {
			z7.b_2.a(this.resId, null, this.tint, $composer, 0);
		} else {
			$composer.S();
		}
		return b0_2.a;
	}
}
