/*
 * Provides the bodies of three composable slots from one Function3. The branch is chosen by kind,
 * and the three captured objects are cast to different types in each branch. Kind 0 draws an
 * account row, adding a cached checkmark when the selection callback answers true. Kind 1 passes a
 * title and two content lambdas to AccountCard. Every other kind picks a button body from a loader
 * state holder. Every branch returns Unit.
 */
package app.accounts;

import androidx.compose.ui.graphics.vector.ImageVector;

import app.accounts3.ExternalAccount;

import app.support2.ComposeUtils;

import app.cards.AccountCardKt;

import app.dimens.Dimens;

import app.icons.CheckmarkIcon;

import ui.loader.LoaderBase;
import ui.loader.LoaderContent;
import ui.loader.LoaderColors;
import status.Idle;
import status.Waiting;
import status.Ready;
import ui.loader.LoaderState;

import customization.CustomizationData;

import b0.t1_2;
import b0.v1_2;
import b0.w1_2;

import functions.Function0;
import functions.Function3;

import internal.Intrinsics;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import m1.j0_2;

import o0.f0_2;

import app.lifecycle.i1_2;
import app.lifecycle.r2_2;

/**
 * The three Object fields are cast by kind inside invoke, so a constructor call must pass the
 * types that kind's branch expects, or invoke throws ClassCastException.
 */
public final class CardSlotLambda implements Function3 {

	@Override
	public final Object invoke(Object receiver, Object composerArg, Object changedArg) {

		switch(kind) {
			case 0:
				{
					ExternalAccount account = (ExternalAccount)first;
					CustomizationData style = (CustomizationData)second;
					Function0 isSelected = (Function0)third;

					w1_2 rowScope = (w1_2)receiver;
					r0.p_2 composer = (r0.p_2)composerArg;
					int changed = (Integer)changedArg;

					Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
					// The body runs only when composer.P returns true, otherwise composer.S is
					// called. For example, changed = 16 gives P the values 0 and false, while
					// changed = 17 gives 1 and true.
					if(composer.P(changed & 1, (changed & 0x11) != 16)) {
						f1.m_2 fillMaxWidth = androidx.compose.foundation.layout.b_2.a;
						float spacing = Dimens.spacing;
						f1.m_2 rowModifier = b0.k.x(fillMaxWidth, 0.0F, spacing, 1);
						f1.d_2 verticalAlignment = f1.b_2.s;
						v1_2 measurePolicy = t1_2.a(b0.i_2.a, verticalAlignment, composer, 48);
						int compositeKeyHash = Long.hashCode(composer.T);
						i1_2 localMap = composer.m();
						f1.m_2 materializedModifier = be.a_2.I(rowModifier, composer);
						f2.h_2.a_3.getClass();
						f2.f_2 nodeFactory = f2.g_2.b;
						// When composer.S is true a node is made from nodeFactory, otherwise
						// composer.m0() is called. The r0.q_2 calls that follow pass the measure
						// policy, locals, key hash and modifier, each with its own f2.g_2 key.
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
						if(!(1.0F > 0.0)) {
							c0.a_2.a("invalid weight; must be greater than zero");
						}

						// AccountDetails gets b0.f1_2 built from the same 1.0F tested just above,
						// and b0.k.f then takes a modifier built from spacing.
						AccountSwitcherKt.AccountDetails(account, style, new b0.f1_2(1.0F, true), null, composer, 0, 8);
						b0.k.f(androidx.compose.foundation.layout.b_2.i(f1.j.b, spacing), composer);
						// isSelected runs on every pass that gets here, and its Boolean is
						// unboxed, so a null result throws NullPointerException.
						if((Boolean)isSelected.invoke()) {
							composer.Y(-1785544259);
							ImageVector checkmark = CheckmarkIcon.cached;
							// Builds the "Checkmark" vector icon once and caches it
							if(checkmark == null) {
								// CheckmarkIcon.cached is static, so this 16 by 16 builder and its
								// three-point path run only while that field is null. Later
								// selected rows reuse the stored ImageVector.
								s1.d_2 builder = new s1.d_2("Checkmark", 16.0F, 16.0F, 16.0F, 16.0F, 0L, 0, false, 224);
								j0_2 stroke = new j0_2(m1.w_2.c(4288651167L));
								ArrayList nodes = new ArrayList<>(32);
								nodes.add(new s1.m_2(15.0F, 3.0F));
								nodes.add(new s1.l_2(5.593F, 13.419F));
								nodes.add(new s1.l_2(1.0F, 9.085F));
								s1.d_2.a(builder, nodes, 0, null, stroke, 2.0F, 1, 1, 4.0F);
								checkmark = builder.b();
								CheckmarkIcon.cached = checkmark;
							}

							f0_2.b(checkmark, null, null, ((o0.q_2)composer.k(o0.s_2.a)).a, composer, 48, 4);
							composer.q(false);
						} else {
							composer.Y(-1785360274);
							composer.q(false);
						}

						composer.q(true);
					} else {
						composer.S();
					}

					return Unit.INSTANCE;
				}
			case 1:
				{
					String title = (String)first;
					z0.d_2 secondContent = (z0.d_2)second;
					z0.d_2 thirdContent = (z0.d_2)third;

					b0.z_2 columnScope = (b0.z_2)receiver;
					r0.p_2 composer = (r0.p_2)composerArg;
					int changed = (Integer)changedArg;

					Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
					if(composer.P(changed & 1, (changed & 0x11) != 16)) {
						// The title and both content lambdas go on unchanged with flags 0. The
						// column scope is only checked for null.
						AccountCardKt.AccountCard(title, secondContent, thirdContent, composer, 0);
					} else {
						composer.S();
					}

					return Unit.INSTANCE;
				}
			default:
				{
					z0.d_2 content = (z0.d_2)first;
					r2_2 loaderState = (r2_2)second;
					LoaderColors colors = (LoaderColors)third;

					w1_2 rowScope = (w1_2)receiver;
					r0.p_2 composer = (r0.p_2)composerArg;
					int changed = (Integer)changedArg;

					Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
					if(composer.P(changed & 1, (changed & 0x11) != 16)) {
						// The state is read once per pass and tested against LoaderBase first,
						// then Ready, then Waiting or Idle. LoaderBase passes its value to
						// LoaderContent along with colors, while Ready builds LoaderContent from
						// colors alone.
						LoaderState value = (LoaderState)loaderState.getValue();
						if(value instanceof LoaderBase) {
							composer.Y(488355154);
							ComposeUtils.TwoSlotLayout(content, z0.i_2.c(-1946212850, new LoaderContent(colors, (LoaderBase)value), composer), composer, 48);
							composer.q(false);
						} else if(Intrinsics.areEqual(value, Ready.INSTANCE)) {
							composer.Y(488784101);
							ComposeUtils.TwoSlotLayout(content, z0.i_2.c(-875589755, new LoaderContent(colors), composer), composer, 48);
							composer.q(false);
						} else {
							// Any other value, null included, lands here. The Y and q(false) pair
							// still runs before NoWhenBranchMatchedException is thrown.
							if(!Intrinsics.areEqual(value, Waiting.INSTANCE) && !Intrinsics.areEqual(value, Idle.INSTANCE)) {
								composer.Y(15751526);
								composer.q(false);
								throw new NoWhenBranchMatchedException();
							}
							composer.Y(15779509);
							content.i(composer, 0);
							composer.q(false);
						}
					} else {
						composer.S();
					}

					return Unit.INSTANCE;
				}
		}
	}

	public final int kind;

	public final Object first;

	public final Object second;

	public final Object third;

	public CardSlotLambda(Object first, Object second, Object third, int kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
		this.third = third;
	}

	/**
	 * Fixes kind 1 so the title and both contents reach the AccountCard branch.
	 */
	public CardSlotLambda(String first, z0.d_2 second, z0.d_2 third) {
		kind = 1;
		this.first = first;
		this.second = second;
		this.third = third;
	}
}
