/*
 * Provides several small composable bodies and callbacks from one Function3 chosen by kind, each
 * reading a single captured payload whose type depends on that kind. Kind 0 draws a row with a
 * cached add-user icon and a localized label in the style's text color. Kind 1 draws a button
 * label, and kind 3 picks what to show from an async image state. Kinds 4 and 5 ignore all invoke
 * arguments and act on the payload alone. Any other kind builds a clickable modifier and returns
 * it instead of Unit.
 */
package app.accounts;

import androidx.compose.ui.graphics.vector.ImageVector;

// left out until kinds 6 and 7 compile (README): their imports
// import app.approval.ui.ContentLambda;
// import app.approval.ui.TwoFactorAuthUiKt;

import app.avatar.UrlAvatar;

import app.cards.AccountCardKt;

import app.dimens.Dimens;

// import app.refresh.TwoFactorChallenge;
// import app.refresh.TwoFactorChallengeState;

import customization.CustomizationData;

import app.theme.IconSizes;

import b0.t1_2;
import b0.v1_2;
import b0.w1_2;

import l6.AsyncImagePainter$State$Error;
import l6.AsyncImagePainter$State$Loading;
import l6.AsyncImagePainter$State$Success;

import com.alsalio.euria.R;

import functions.Function0;
import functions.Function3;

import internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import m1.j0_2;

import o0.f0_2;
// import o0.i2_2;
import o0.p2_2;
// import o0.z0_2;

import p2.i0_2;

import app.lifecycle.i1_2;

import s1.g0_2;

import theme.Typography;

import app.flow2.k0_2;
import app.flow2.n0_2;

/**
 * payload is cast by kind inside invoke, so each constructor call must pair a kind with the
 * payload type its branch expects, or a ClassCastException follows.
 */
public final class ComposeSlotLambda implements Function3 {

	@Override
	public final Object invoke(Object first, Object second, Object third) {

		// Any kind without its own case reaches the default branch, which casts the payload to
		// Function0.
		switch(kind) {
			case 0:
				{
					CustomizationData style = (CustomizationData)payload;
					w1_2 rowScope = (w1_2)first;
					r0.p_2 composer = (r0.p_2)second;
					int changed = (Integer)third;

					Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
					// Kinds 0 and 1 draw only when composer.P returns true. For example, changed =
					// 16 yields P(0, false) and goes to composer.S, while changed = 1 yields P(1,
					// true).
					if(composer.P(changed & 1, (changed & 0x11) != 16)) {
						f1.m_2 fillMaxWidth = androidx.compose.foundation.layout.b_2.a;
						float spacing = Dimens.spacing;
						f1.m_2 rowModifier = b0.k.x(fillMaxWidth, 0.0F, spacing, 1);
						// The horizontal arrangement here is built from spacing through b0.i_2.g,
						// where the checkmark row in CardSlotLambda uses b0.i_2.a. Both rows pass
						// f1.b_2.s and flag 48.
						v1_2 measurePolicy = t1_2.a(b0.i_2.g(spacing), f1.b_2.s, composer, 48);
						int compositeKeyHash = Long.hashCode(composer.T);
						i1_2 localMap = composer.m();
						f1.m_2 materializedModifier = be.a_2.I(rowModifier, composer);
						f2.h_2.a_3.getClass();
						f2.f_2 nodeFactory = f2.g_2.b;
						composer.c0();
						if(composer.S) {
							composer.l(nodeFactory);
						} else {
							composer.m0();
						}

						r0.q_2.A(measurePolicy, composer, f2.g_2.f);
						r0.q_2.A(localMap, composer, f2.g_2.e);
						r0.q_2.s(composer, compositeKeyHash, f2.g_2.g);
						r0.q_2.w(composer, f2.g_2.h);
						r0.q_2.A(materializedModifier, composer, f2.g_2.d);
						// Combines spacing with the shared IconSizes.button dimension, so changing
						// that value resizes this icon.
						f1.m_2 iconModifier = androidx.compose.foundation.layout.b_2.f(b0.k.v(f1.j.b, spacing), IconSizes.button);
						ImageVector addUserIcon = AccountCardKt.addUserIcon;
						// Builds the "AddUser" vector icon once and caches it
						if(addUserIcon == null) {
							// The 24 by 24 viewport gets three paths. Each has its own j0_2 made
							// from the same color value and is passed to s1.d_2.a with the same
							// trailing arguments. The result goes into the static
							// AccountCardKt.addUserIcon, so this block runs only while that field
							// is null.
							s1.d_2 builder = new s1.d_2("AddUser", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
							j0_2 headFill = new j0_2(m1.w_2.c(4278190080L));
							int fillType = g0_2.a;
							s1.PathBuilderFace headPath = new s1.PathBuilderFace();
							headPath.q(7.239F, 1.021F);
							headPath.k(5.265F, 1.021F, 3.665F, 2.622F, 3.665F, 4.596F);
							headPath.k(3.665F, 6.57F, 5.265F, 8.171F, 7.239F, 8.171F);
							headPath.k(9.214F, 8.171F, 10.814F, 6.57F, 10.814F, 4.596F);
							headPath.k(10.814F, 2.622F, 9.214F, 1.021F, 7.239F, 1.021F);
							headPath.j();
							headPath.q(2.643F, 4.596F);
							headPath.k(2.643F, 2.058F, 4.701F, 0.0F, 7.239F, 0.0F);
							headPath.k(9.778F, 0.0F, 11.835F, 2.058F, 11.835F, 4.596F);
							headPath.k(11.835F, 7.134F, 9.778F, 9.192F, 7.239F, 9.192F);
							headPath.k(4.701F, 9.192F, 2.643F, 7.134F, 2.643F, 4.596F);
							headPath.j();
							s1.d_2.a(builder, headPath.j, 1, headFill, null, 0.0F, 0, 0, 4.0F);
							j0_2 bodyFill = new j0_2(m1.w_2.c(4278190080L));
							s1.PathBuilderFace bodyPath = new s1.PathBuilderFace();
							bodyPath.q(7.46F, 10.637F);
							bodyPath.k(6.344F, 10.597F, 5.238F, 10.858F, 4.259F, 11.394F);
							bodyPath.k(3.279F, 11.929F, 2.461F, 12.718F, 1.891F, 13.678F);
							bodyPath.k(1.409F, 14.492F, 1.12F, 15.402F, 1.042F, 16.34F);
							bodyPath.o(8.201F);
							bodyPath.k(8.483F, 16.34F, 8.711F, 16.569F, 8.711F, 16.851F);
							bodyPath.k(8.711F, 17.133F, 8.483F, 17.362F, 8.201F, 17.362F);
							bodyPath.o(0.511F);
							bodyPath.k(0.229F, 17.362F, 0.0F, 17.133F, 0.0F, 16.851F);
							bodyPath.k(-0.0F, 15.551F, 0.35F, 14.275F, 1.013F, 13.157F);
							bodyPath.k(1.676F, 12.039F, 2.628F, 11.12F, 3.769F, 10.497F);
							bodyPath.k(4.91F, 9.874F, 6.197F, 9.57F, 7.496F, 9.616F);
							bodyPath.k(8.795F, 9.662F, 10.058F, 10.057F, 11.152F, 10.76F);
							bodyPath.k(11.389F, 10.912F, 11.458F, 11.228F, 11.306F, 11.465F);
							bodyPath.k(11.153F, 11.703F, 10.837F, 11.771F, 10.6F, 11.619F);
							bodyPath.k(9.661F, 11.016F, 8.576F, 10.676F, 7.46F, 10.637F);
							bodyPath.j();
							s1.d_2.a(builder, bodyPath.j, 1, bodyFill, null, 0.0F, 0, 0, 4.0F);
							j0_2 plusFill = new j0_2(m1.w_2.c(4278190080L));
							s1.PathBuilderFace plusPath = new s1.PathBuilderFace();
							plusPath.q(10.213F, 17.106F);
							plusPath.k(10.213F, 13.299F, 13.299F, 10.213F, 17.106F, 10.213F);
							plusPath.k(20.914F, 10.213F, 24.0F, 13.299F, 24.0F, 17.106F);
							plusPath.k(24.0F, 20.914F, 20.914F, 24.0F, 17.106F, 24.0F);
							plusPath.k(13.299F, 24.0F, 10.213F, 20.914F, 10.213F, 17.106F);
							plusPath.j();
							plusPath.q(17.106F, 13.532F);
							plusPath.k(17.388F, 13.532F, 17.617F, 13.76F, 17.617F, 14.043F);
							plusPath.u(16.596F);
							plusPath.o(20.17F);
							plusPath.k(20.452F, 16.596F, 20.681F, 16.824F, 20.681F, 17.106F);
							plusPath.k(20.681F, 17.388F, 20.452F, 17.617F, 20.17F, 17.617F);
							plusPath.o(17.617F);
							plusPath.u(20.17F);
							plusPath.k(17.617F, 20.452F, 17.388F, 20.681F, 17.106F, 20.681F);
							plusPath.k(16.824F, 20.681F, 16.596F, 20.452F, 16.596F, 20.17F);
							plusPath.u(17.617F);
							plusPath.o(14.043F);
							plusPath.k(13.76F, 17.617F, 13.532F, 17.388F, 13.532F, 17.106F);
							plusPath.k(13.532F, 16.824F, 13.76F, 16.596F, 14.043F, 16.596F);
							plusPath.o(16.596F);
							plusPath.u(14.043F);
							plusPath.k(16.596F, 13.76F, 16.824F, 13.532F, 17.106F, 13.532F);
							plusPath.j();
							s1.d_2.a(builder, plusPath.j, 1, plusFill, null, 0.0F, 0, 0, 4.0F);
							addUserIcon = builder.b();
							AccountCardKt.addUserIcon = addUserIcon;
						}

						// Passes iconModifier and 0 as the last flag, where the checkmark call
						// passes a null modifier and 4.
						f0_2.b(addUserIcon, null, iconModifier, ((o0.q_2)composer.k(o0.s_2.a)).a, composer, 48, 0);
						// The label is looked up from R.string.buttonUseOtherAccount on every pass
						// that draws the row.
						String label = z5.s_2.F0(R.string.buttonUseOtherAccount, composer);
						i0_2 textStyle = Typography.textButtonLabel;
						// 131066 is 131070 with the 4 bit cleared. That matches this call passing
						// style.colors.textColor in the third position, where kind 1 passes 0L
						// with mask 131070.
						p2_2.b(label, null, style.colors.textColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
						composer.q(true);
					} else {
						composer.S();
					}

					return Unit.INSTANCE;
				}
			case 1:
				{
					String text = (String)payload;
					w1_2 rowScope = (w1_2)first;
					r0.p_2 composer = (r0.p_2)second;
					int changed = (Integer)third;

					Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
					if(composer.P(changed & 1, (changed & 0x11) != 16)) {
						// Only the text and Typography.buttonLabel are given. Color and the
						// remaining arguments are 0, null or false, under mask 131070.
						p2_2.b(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, Typography.buttonLabel, composer, 0, 0, 131070);
					} else {
						composer.S();
					}

					return Unit.INSTANCE;
				}
			// left out until material3's p0.o_2 is identified (README): kind 2, which no compiled file makes
			// case 2:
			// 	{
			// 		p0.o_2 target = (p0.o_2)payload;
			// 		Throwable cause = (Throwable)first;
			// 		target.k(cause);
			// 		return Unit.INSTANCE;
			// 	}
			case 3:
				{
					UrlAvatar avatar = (UrlAvatar)payload;
					l6.d_2 state = (l6.d_2)first;
					r0.p_2 composer = (r0.p_2)second;

					// Only the image state and the composer are read, and the third argument is
					// ignored. A null state throws in checkNotNullParameter before any Y call.
					Intrinsics.checkNotNullParameter(state, "localState");
					// Error and Loading take the last branch. The l6.c_2.a state and Success draw
					// nothing apart from their Y and q(false) pair. Any other state type calls its
					// own pair and then throws NoWhenBranchMatchedException.
					if(!(state instanceof AsyncImagePainter$State$Error) && !(state instanceof AsyncImagePainter$State$Loading)) {
						if(!state.equals(l6.c_2.a) && !(state instanceof AsyncImagePainter$State$Success)) {
							composer.Y(-196048123);
							composer.q(false);
							throw new NoWhenBranchMatchedException();
						}
						composer.Y(-196030401);
						composer.q(false);
					} else {
						composer.Y(-196044971);
						// Fallback avatar while the image is loading or after it failed
						io.sentry.config.a_2.e(avatar, composer, 0);
						composer.q(false);
					}

					return Unit.INSTANCE;
				}
			case 4:
				{
					te.c_2 lock = (te.c_2)payload;
					// te.c_2.p.set is given the lock and null before lock.f(null) runs. The invoke
					// arguments are not read.
					te.c_2.p.set(lock, null);
					lock.f(null);
					return Unit.INSTANCE;
				}
			case 5:
				{
					te.h_2 target = (te.h_2)payload;
					// The three invoke arguments are ignored, and only target.c() is called.
					target.c();
					return Unit.INSTANCE;
				}
			// left out until app/approval/ui compiles (README): kinds 6 and 7, the two-factor sheet and card, which no compiled file makes
			// case 6:
			// 	{
			// 		i2_2 sheetState = (i2_2)payload;
			// 		TwoFactorChallenge challenge = (TwoFactorChallenge)first;
			// 		r0.p_2 composer = (r0.p_2)second;
			//
			// 		Intrinsics.checkNotNullParameter(challenge, "challenge");
			// 		// Both the dismiss callback and the sheet content come from the same
			// 		// TwoFactorChallenge.
			// 		z0_2.a(challenge.onDismiss, null, sheetState, 0.0F, false, null, 0L, 0L, 1, 0L, null, new pe.t_2((byte)0, 14), null,
			// 				z0.i_2.c(-338418226, new ContentLambda(challenge, 0), composer), composer, 100663296, 4858);
			// 		return Unit.INSTANCE;
			// 	}
			// case 7:
			// 	{
			// 		TwoFactorChallengeState challengeState = (TwoFactorChallengeState)payload;
			// 		b0.z_2 columnScope = (b0.z_2)first;
			// 		r0.p_2 composer = (r0.p_2)second;
			// 		int changed = (Integer)third;
			//
			// 		Intrinsics.checkNotNullParameter(columnScope, "$this$CardElement");
			// 		if(composer.P(changed & 1, (changed & 0x11) != 16)) {
			// 			TwoFactorAuthUiKt.TwoFactorChallengeContent(challengeState, b0.k.v(f1.j.b, Dimens.cardPadding), composer, 0);
			// 		} else {
			// 			composer.S();
			// 		}
			//
			// 		return Unit.INSTANCE;
			// 	}
			default:
				{
					// Only the payload and the composer in the second argument are read. The
					// modifier is returned rather than Unit.
					Function0 onClick = (Function0)payload;
					r0.p_2 composer = (r0.p_2)second;

					composer.Y(-756081143);
					// When the value read through composer.k from k0_2.a is non-null, it goes to
					// w.l_2.g with a null interaction source.
					n0_2 indication = (n0_2)composer.k(k0_2.a);
					z.i_2 interactionSource = null;
					if(indication != null) {
						composer.Y(-1604682242);
						composer.q(false);
					} else {
						// Without an indication, remember an own interaction source
						composer.Y(-1604549624);
						// When composer.M() returns the r0.l_2.a marker, a new z.i_2 is created
						// and passed to composer.j0. Otherwise the object M() returned is reused.
						Object remembered = composer.M();
						if(remembered == r0.l_2.a) {
							remembered = new z.i_2();
							composer.j0(remembered);
						}

						interactionSource = (z.i_2)remembered;
						composer.q(false);
					}

					// onClick, the chosen indication and the interaction source are combined on
					// f1.j.b with true and null. The q(false) that follows matches the Y call made
					// on entry.
					f1.m_2 clickableModifier = w.l_2.g(f1.j.b, interactionSource, indication, true, null, onClick);
					composer.q(false);
					return clickableModifier;
				}
		}
	}

	public final int kind;

	public final Object payload;

	public ComposeSlotLambda(int kind, Object payload) {
		this.kind = kind;
		this.payload = payload;
	}

	/**
	 * Fixes kind 4 and keeps lock as the payload, so invoke reaches the te.c_2 branch.
	 */
	public ComposeSlotLambda(te.c_2 lock, te.b_2 owner) {
		kind = 4;
		payload = lock;
	}
}
