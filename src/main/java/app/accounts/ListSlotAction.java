package app.accounts;

// left out until app.avatars.AvatarStackKt is written (README): the import of the default kind
// import app.avatars.AvatarStackKt;

import functions.Function2;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * Kinds 0 and 1 redraw AccountItems or AccountItemsRow; any other kind draws AvatarStack.
 */
public final class ListSlotAction implements yd.e_2 {

	@Override
	public final Object i(Object composerArg, Object changedArg) {

		switch(kind) {
			case 0:
				{
					ArrayList list = (ArrayList)items;
					r0.p_2 composer = (r0.p_2)composerArg;
					int updatedFlags = r0.q_2.C(count | 1);
					AccountSwitcherKt.AvatarStack(list, seed, composer, updatedFlags);
					break;
				}
			case 1:
				{
					ArrayList list = (ArrayList)items;
					r0.p_2 composer = (r0.p_2)composerArg;
					int updatedFlags = r0.q_2.C(count | 1);
					AccountSwitcherKt.TwoAvatarStack(list, seed, composer, updatedFlags);
					break;
				}
			default:
				// left out until app.avatars.AvatarStackKt is written (README): the default kind, its count avatar stack
				// {
				// 	f1.m_2 modifier = (f1.m_2)items;
				// 	r0.p_2 composer = (r0.p_2)composerArg;
				// 	int updatedFlags = r0.q_2.C(1);
				// 	AvatarStackKt.AvatarStack(count, modifier, seed, composer, updatedFlags);
				// 	break;
				// }
				throw new UnsupportedOperationException("ListSlotAction kind 2");
		}

		return Unit.INSTANCE;
	}

	public final int kind;

	/**
	 * For kinds 0 and 1 this is the flags value passed as C(count | 1); for the stack it is the
	 * stack's own count.
	 */
	public final int count;

	public final Object items;

	public final long seed;

	/**
	 * Always kind 2. Here items holds a modifier, not a list.
	 */
	public ListSlotAction(int count, f1.m_2 items, long seed, int kind) {
		this.kind = 2;
		this.count = count;
		this.items = items;
		this.seed = seed;
	}

	/**
	 * For kinds 0 and 1, items must be an ArrayList or the cast in invoke throws.
	 */
	public ListSlotAction(ArrayList items, long seed, int count, int kind) {
		this.kind = kind;
		this.items = items;
		this.seed = seed;
		this.count = count;
	}
}
