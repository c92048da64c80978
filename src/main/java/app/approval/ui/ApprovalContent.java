/*
 * Composable body for one two-factor challenge, chosen by mode. Mode 0 lays out a card with a
 * width limit and a border. The card's shape, colors, elevation and border follow a card type. It
 * puts a close button on top, then renders the challenge state as progress, outcome or error. The
 * other modes draw parts of that card: a full re-run of showChallengeCard, or the time, device or
 * location of the attempt. Every mode returns jd.b0_2.a.
 */
package app.approval.ui;

import b0.r_2;
import b0.u0_2;
import b0.y_2;

import app.layout.z0_2;

import f1.m_2;

import jd.b0_2;

import m1.h0_2;
import m1.j0_2;
import m1.w_2;

import o0.m1_2;
import o0.n_2;
import o0.p2_2;
import o0.s_2;
import o0.z1_2;

import q0.o_2;

import app.lifecycle.i1_2;
import r0.p_2;
import r0.q_2;
import r0.t0_2;

import app.card.CardBorderDrawer;
import app.card.CardBorderState;
import app.card.CardShapes;
import app.card.CardType;
import app.refresh.ChallengeState;
import app.refresh.ErrorState;
import app.refresh.OutcomeState;
import app.refresh.PendingState;
import app.refresh.TwoFactorChallenge;
import app.theme.Dimensions;

import app.flow2.t_2;

public final class ApprovalContent implements yd.e_2 {
	public final int mode;
	public final TwoFactorChallenge request;

	// Restart lambda of the challenge card: always runs mode 1.
	public ApprovalContent(final TwoFactorChallenge request, final int changed) {
		// The changed argument is dropped and never stored.
		this.mode = 1;
		this.request = request;
	}

	@Override
	public final Object i(final Object o1, final Object o2) {
		final int mode = this.mode;
		final TwoFactorChallenge $request = this.request;
		final b0_2 unit = b0_2.a;
		// Mode 0 builds the whole challenge card and mode 1 re-invokes showChallengeCard. Modes 2
		// and 3 fill the time and device info rows, and any other mode shows the attempt's
		// location as text.
		switch (mode) {
			case 0 -> {
				final p_2 $composer = (p_2) o1;
				final int $changed = (Integer) o2;
				// P gets the low bit of $changed and whether its low two bits differ from 2, so
				// $changed 2 passes false and 3 passes true. When P returns false the body is
				// skipped and S() is called instead.
				if ($composer.P($changed & 0x1, ($changed & 0x3) != 0x2)) {
					final z0_2 rememberBox = r_2.d(f1.b_2.m, false);
					final int compoundKeyHash = Long.hashCode($composer.T);
					final i1_2 compositionLocalMap = $composer.m();
					final f1.j modifierCompanion = f1.j.b;
					final m_2 materializer = be.a_2.I(modifierCompanion, $composer);
					final f2.f_2 constructor = f2.g_2.b;
					// Emits the outer box node. c0 opens it; l builds a new one from constructor
					// when S is set, otherwise m0 reuses the current one. The five q_2 calls then
					// apply rememberBox, the local map, the key hash, the h setter and the
					// materialized modifier.
					$composer.c0();
					if ($composer.S) {
						$composer.l(constructor);
					} else {
						$composer.m0();
					}
					final f2.e_2 updater = f2.g_2.f;
					q_2.A(rememberBox, $composer, updater);
					final f2.e_2 p1 = f2.g_2.e;
					q_2.A(compositionLocalMap, $composer, p1);
					final f2.e_2 p2 = f2.g_2.g;
					q_2.s($composer, compoundKeyHash, p2);
					final f2.d_2 p3 = f2.g_2.h;
					q_2.w($composer, p3);
					final f2.e_2 p4 = f2.g_2.d;
					q_2.A(materializer, $composer, p4);

					final CardType cardType;
					// Only Outlined or Normal is chosen here, from w.l_2.j. The ordinal chains
					// below still cover a third ordinal, and for any other ordinal they throw
					// jd.f_2 after closing their group with q(false).
					if (w.l_2.j($composer)) {
						cardType = CardType.Outlined;
					} else {
						cardType = CardType.Normal;
					}
					final h0.b_2 defaultShape = CardShapes.shape;

					final int ordinal = cardType.ordinal();
					final h0_2 shape;
					if (ordinal != 0) {
						if (ordinal != 1) {
							if (ordinal != 2) {
								$composer.Y(-1951948554);
								$composer.q(false);
								throw new jd.f_2();
							}
							$composer.Y(-1951945206);
							shape = z1_2.a(q0.k.c, $composer);
							$composer.q(false);
						} else {
							$composer.Y(-1951943662);
							shape = z1_2.a(q0.h_2.c, $composer);
							$composer.q(false);
						}
					} else {
						$composer.Y(-1951946926);
						shape = z1_2.a(o_2.c, $composer);
						$composer.q(false);
					}

					final int colorsOrdinal = cardType.ordinal();
					o0.m_2 cardColors;
					if (colorsOrdinal != 0) {
						if (colorsOrdinal != 1) {
							if (colorsOrdinal != 2) {
								$composer.Y(-1951942389);
								$composer.q(false);
								throw new jd.f_2();
							}
							$composer.Y(-1951936815);
							cardColors = m1_2.h($composer);
							$composer.q(false);
						} else {
							$composer.Y(-1951938759);
							// The built colors are cached on the color scheme object in a0 here
							// and in b0 in the other branch, so each scheme computes them once.
							// The fourth color is the content color at alpha 0.38.
							final o0.q_2 colorScheme = (o0.q_2) $composer.k(s_2.a);
							cardColors = colorScheme.a0;
							if (cardColors == null) {
								final q0.f_2 containerToken = q0.h_2.a;
								final q0.f_2 disabledToken = q0.h_2.d;
								cardColors = new o0.m_2(s_2.d(colorScheme, containerToken),
										s_2.a(colorScheme, s_2.d(colorScheme, containerToken)),
										w_2.j(m1.q_2.b(s_2.d(colorScheme, disabledToken), q0.h_2.f), s_2.d(colorScheme, disabledToken)),
										m1.q_2.b(s_2.a(colorScheme, s_2.d(colorScheme, containerToken)), 0.38F));
								colorScheme.a0 = cardColors;
							}
							$composer.q(false);
						}
					} else {
						$composer.Y(-1951940775);
						final o0.q_2 colorScheme = (o0.q_2) $composer.k(s_2.a);
						cardColors = colorScheme.b0;
						if (cardColors == null) {
							final q0.f_2 containerToken = o_2.a;
							cardColors = new o0.m_2(s_2.d(colorScheme, containerToken),
									s_2.a(colorScheme, s_2.d(colorScheme, containerToken)), s_2.d(colorScheme, containerToken),
									m1.q_2.b(s_2.a(colorScheme, s_2.d(colorScheme, containerToken)), 0.38F));
							colorScheme.b0 = cardColors;
						}
						$composer.q(false);
					}

					final int elevationOrdinal = cardType.ordinal();
					final n_2 cardElevation;
					if (elevationOrdinal != 0) {
						if (elevationOrdinal != 1) {
							if (elevationOrdinal != 2) {
								$composer.Y(-1951935468);
								$composer.q(false);
								throw new jd.f_2();
							}
							$composer.Y(-1951929708);
							cardElevation = m1_2.i();
							$composer.q(false);
						} else {
							$composer.Y(-1951931748);
							cardElevation = new n_2(q0.h_2.b, q0.h_2.j, q0.h_2.h, q0.h_2.i, q0.h_2.g, q0.h_2.e);
							$composer.q(false);
						}
					} else {
						$composer.Y(-1951933860);
						final float elevation = o_2.b;
						// The first four elevation values all take o_2.b; the last two take o_2.e
						// and o_2.d.
						cardElevation = new n_2(elevation, elevation, elevation, elevation, o_2.e, o_2.d);
						$composer.q(false);
					}

					final r0.e_2 empty = r0.l_2.a;
					final t_2 borderStroke;
					// Only Outlined gets a border. Its stroke is remembered in the slot and
					// rebuilt when f reports a new outline color or the slot still holds the empty
					// marker. Every other type gets null.
					switch (cardType) {
						case Outlined -> {
							$composer.Y(-1951926759);
							$composer.Y(2106932974);
							final long outlineColor = s_2.e(o_2.f, $composer);
							$composer.q(false);
							final boolean colorChanged = $composer.f(outlineColor);
							Object remembered = $composer.M();
							if (colorChanged || remembered == empty) {
								remembered = new t_2(o_2.g, new j0_2(outlineColor));
								$composer.j0(remembered);
							}
							borderStroke = (t_2) remembered;
							$composer.q(false);
						}
						default -> {
							$composer.Y(-380151176);
							$composer.q(false);
							borderStroke = null;
						}
					}

					// Colors, elevation and border each pass through q_2.y and are bundled into a
					// CardBorderState. That object is recreated only when g reports a new shape or
					// the slot is empty, so a change in colors alone keeps the remembered object.
					final t0_2 containerColor = q_2.y(cardColors, $composer);
					final t0_2 contentColor = q_2.y(cardElevation, $composer);
					final t0_2 borderState = q_2.y(borderStroke, $composer);
					final boolean shapeChanged = $composer.g(shape);
					Object rememberedCard = $composer.M();
					if (shapeChanged || rememberedCard == empty) {
						rememberedCard = new CardBorderState(shape, containerColor, contentColor, borderState);
						$composer.j0(rememberedCard);
					}
					final CardBorderState cardBorder = (CardBorderState) rememberedCard;
					final w.z0_2 cardMinHeight = w.l_2.k($composer);
					// The same 480 limit is also handed to showLoginProgress for the pending
					// state.
					final float maxWidth = 480;
					final float padding = Dimensions.standardSpacing;
					// Modifiers apply in order: j with maxWidth, b with 1.0F, n with
					// cardMinHeight, then v with standardSpacing. CardBorderDrawer in mode 0 is
					// then added on top through j1.g_2.e.
					final m_2 fullWidthMaxWidth = b0.k.v(w.l_2.n(androidx.compose.foundation.layout.b_2.b(
							androidx.compose.foundation.layout.b_2.j(modifierCompanion, maxWidth), 1.0F), cardMinHeight), padding);
					zd.k.e(fullWidthMaxWidth, "<this>");
					zd.k.e(cardBorder, "borderState");
					final m_2 borderedModifier = j1.g_2.e(fullWidthMaxWidth, new CardBorderDrawer(cardBorder, 0));

					// The card's column repeats the node-emitting steps and setters of the outer
					// box, this time with the bordered modifier.
					final y_2 colWidthBorder = b0.w_2.a(b0.i_2.d, f1.b_2.u, $composer, 54);
					final int compoundKeyHash2 = Long.hashCode($composer.T);
					final i1_2 compositionLocalMap2 = $composer.m();
					final m_2 materializer2 = be.a_2.I(borderedModifier, $composer);
					$composer.c0();
					if ($composer.S) {
						$composer.l(constructor);
					} else {
						$composer.m0();
					}
					q_2.A(colWidthBorder, $composer, updater);
					q_2.A(compositionLocalMap2, $composer, p1);
					q_2.s($composer, compoundKeyHash2, p2);
					q_2.w($composer, p3);
					q_2.A(materializer2, $composer, p4);

					final yd.a_2 onClose = $request.onClose;
					final f1.c_2 start = f1.b_2.t;
					// The close button comes first at start alignment for every state, and the
					// same onClose also reaches the outcome and error views.
					ApprovalScreen.showCloseButton(onClose, new u0_2(start), $composer, 0);
					final ChallengeState state = $request.state;
					// Each state branch sits in its own keyed group. A state that is not pending,
					// outcome or error throws jd.f_2 after closing its group.
					if (state instanceof PendingState) {
						$composer.Y(-200483223);
						ApprovalScreen.showLoginProgress(cardBorder, maxWidth, $request, (PendingState) state, $composer, 390);
						$composer.q(false);
					} else if (state instanceof OutcomeState) {
						$composer.Y(-200479215);
						ApprovalScreen.showChallengeOutcome(((OutcomeState) state).outcome, onClose, $composer, 6);
						$composer.q(false);
					} else {
						if (!(state instanceof ErrorState)) {
							$composer.Y(-200485403);
							$composer.q(false);
							throw new jd.f_2();
						}
						$composer.Y(-200473885);
						final ErrorState error = (ErrorState) state;
						ApprovalScreen.showChallengeError(error.error, onClose, error.detail, $composer, 6);
						$composer.q(false);
					}
					// These two closes match the two nodes opened above: first the column, then
					// the outer box.
					$composer.q(true);
					$composer.q(true);
				} else {
					$composer.S();
				}
				return unit;
			}
			case 1 -> {
				final p_2 $composer = (p_2) o1;
				// q_2.C(1) sets the low bit for the re-run; o2 is ignored in this mode.
				ApprovalScreen.showChallengeCard($request, $composer, q_2.C(1));
				return unit;
			}
			case 2 -> {
				final p_2 $composer = (p_2) o1;
				final int $changed = (Integer) o2;
				if ($composer.P($changed & 0x1, ($changed & 0x3) != 0x2)) {
					ApprovalScreen.showRelativeTime($request.time, $composer, 0);
				} else {
					$composer.S();
				}
				return unit;
			}
			case 3 -> {
				final p_2 $composer = (p_2) o1;
				final int $changed = (Integer) o2;
				if ($composer.P($changed & 0x1, ($changed & 0x3) != 0x2)) {
					ApprovalScreen.showDeviceChallenge($request.attempt, $composer, 0);
				} else {
					$composer.S();
				}
				return unit;
			}
			default -> {
				final p_2 $composer = (p_2) o1;
				final int $changed = (Integer) o2;

				if ($composer.P($changed & 0x1, ($changed & 0x3) != 0x2)) {
					// Shows the attempt's location through p2_2.b, with every other argument left
					// zero, null or false and the mask 262142.
					p2_2.b($request.attempt.location, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
				} else {
					$composer.S();
				}
				return unit;
			}
		}
	}

	/**
	 * ContentLambda uses this for modes 2, 3 and 4. The marker byte only tells this overload apart
	 * from the other constructor and is not stored.
	 */
	public ApprovalContent(final TwoFactorChallenge request, final int mode, final byte marker) {
		this.mode = mode;
		this.request = request;
	}
}
