package app.accounts;

import customization.CustomizationData;

import b0.k1_2;

import app.cache.v0_2;

import functions.Function0;

import kotlin.Unit;

import o0.z2_2;

import r0.t0_2;

/**
 * Function2 that calls a stored composable again with its saved arguments. kind picks the target,
 * and first, second and third must hold the types that branch casts them to.
 */
public final class ComposeSlotAction implements yd.e_2 {

	@Override
	public final Object i(Object composerArg, Object changedArg) {

		switch(kind) {
			case 0:
				{
					CustomizationData style = (CustomizationData)first;
					k1_2 padding = (k1_2)second;
					yd.a_2 onClick = (yd.a_2)third;
					r0.p_2 composer = (r0.p_2)composerArg;
					// Most branches pass r0.q_2.C(flags | 1) on; for example, flags 6 becomes
					// C(7).
					AccountSwitcherKt.AccountButton(style, padding, onClick, composer, r0.q_2.C(flags | 1));
					break;
				}
			case 1:
				{
					c1.f_2 holder = (c1.f_2)first;
					z0.d_2 content = (z0.d_2)third;
					r0.p_2 composer = (r0.p_2)composerArg;
					int updatedFlags = r0.q_2.C(flags | 1);
					holder.a(second, content, composer, updatedFlags);
					break;
				}
			case 2:
				{
					e0.a0_2 itemProvider = (e0.a0_2)first;
					r0.p_2 composer = (r0.p_2)composerArg;
					// Here flags goes to e0.n_2.d as its own argument, and only C(1) is passed in
					// the last position.
					int updatedFlags = r0.q_2.C(1);
					e0.n_2.d(itemProvider, second, flags, third, composer, updatedFlags);
					break;
				}
			case 3:
				{
					v0_2 holder = (v0_2)first;
					z0.d_2 content = (z0.d_2)third;
					r0.p_2 composer = (r0.p_2)composerArg;
					int updatedFlags = r0.q_2.C(flags | 1);
					holder.a(second, content, composer, updatedFlags);
					break;
				}
			// left out until io.sentry.config.a_2.d, the app's own three-action composable, is written (README): kind 4, which no compiled file makes
			// case 4:
			// 	{
			// 		Function0 thirdAction = (Function0)third;
			// 		Function0 firstAction = (Function0)first;
			// 		Function0 secondAction = (Function0)second;
			// 		r0.p_2 composer = (r0.p_2)composerArg;
			// 		io.sentry.config.a_2.d(thirdAction, firstAction, secondAction, composer, r0.q_2.C(flags | 1));
			// 		break;
			// 	}
			// left out (README): kind 5, p0.e_2.d(TooltipState, MutableState, content), which no member of material3 1.4.0 has and no compiled file makes
			// case 5:
			// 	{
			// 		z2_2 hostState = (z2_2)first;
			// 		t0_2 state = (t0_2)second;
			// 		z0.d_2 content = (z0.d_2)third;
			// 		r0.p_2 composer = (r0.p_2)composerArg;
			// 		p0.e_2.d(hostState, state, content, composer, r0.q_2.C(flags | 1));
			// 		break;
			// 	}
			default:
				{
					z0.d_2 lambda = (z0.d_2)first;
					r0.p_2 composer = (r0.p_2)composerArg;
					// Unlike the other branches, the 1 is OR-ed onto the result of C, not onto
					// flags before the call.
					int updatedFlags = r0.q_2.C(flags) | 1;
					lambda.e(second, third, composer, updatedFlags);
					break;
				}
		}

		return Unit.INSTANCE;
	}

	public final int kind;

	public final Object first;

	public final Object second;

	public final int flags;

	public final Object third;

	/**
	 * Always sets kind 2, which selects the e0.n_2.d branch.
	 */
	public ComposeSlotAction(e0.a0_2 first, Object second, int flags, Object third, int kind) {
		this.kind = 2;
		this.first = first;
		this.second = second;
		this.flags = flags;
		this.third = third;
	}

	public ComposeSlotAction(Object first, Object second, Object third, int flags, int kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
		this.third = third;
		this.flags = flags;
	}

	public ComposeSlotAction(z2_2 first, t0_2 second, z0.d_2 third, int flags) {
		kind = 5;
		this.first = first;
		this.second = second;
		this.third = third;
		this.flags = flags;
	}

	/**
	 * Always kind 4. Branch 4 passes third, first, second, so a_2.d receives these arguments in
	 * the order given here.
	 */
	public ComposeSlotAction(Function0 third, Function0 first, Function0 second, int flags) {
		kind = 4;
		this.third = third;
		this.first = first;
		this.second = second;
		this.flags = flags;
	}
}
