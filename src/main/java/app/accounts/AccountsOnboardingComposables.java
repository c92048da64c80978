/*
 * Builds the account-selection step of onboarding with Jetpack Compose. AccountsSelection lays out
 * a box whose body is a SharedTransitionLambda, and while a remembered boolean state is true it
 * also shows accountsBottomSheet. AccountsContent shows one of three things: accountsLoader, the
 * SelectedAccounts list with a loginButton, or the caller's noAccountsContent. loginButton,
 * NextButton and onboardingButton all end in ComposeUtils.ColoredButton. Every function follows
 * one protocol: it packs one 3-bit slot per argument into an int named dirty, runs its body only
 * when composer.P returns true, and, if composer.s() is non-null, stores on it an object built
 * from the same arguments.
 */
package app.accounts;

import android.content.res.Resources;

import app.ui2.AndroidCompositionLocals_androidKt;

import app.accounts2.SelectedAccounts;

import b0.CustomizationRestart;
import b0.LoginButtonRestart;

import app.support2.ComposeUtils;

import com.alsalio.euria.R;

import customization.CustomizationData;

import app.ui2.g0_2;

import java.util.List;
import java.util.Set;

import m1.h0_2;

import o0.i2_2;
import o0.k1_2;
import o0.p2_2;
import o0.z0_2;

import app.ui.ThreeArgLambda;
import onboarding.ExpandingButtonText;

import p2.i0_2;

import ui.loader.LoaderDefaults;

import app.lifecycle.i1_2;
import app.lifecycle.n1_2;
import app.lifecycle.r2_2;
import r0.t0_2;

import selection.ContinueLambdas;

import spacing.Spacing;

import app.provider.DependencyProvider;

import app.animation.u1_2;

import theme.ButtonStyle;
import theme.ButtonStyleSpec;
import theme.Dimens;
import theme.Typography;

/**
 * Holds only static composable functions and one constant. Each function opens with composer.a0
 * and a fixed key of its own.
 */
public abstract class AccountsOnboardingComposables {
    /**
     * NextButton passes this value both to the b_2.d call and to the b_2.i call on its modifier,
     * so both values come from this one constant.
     */
    public static final float NEXT_BUTTON_SIZE;

    static {
        NEXT_BUTTON_SIZE = 64;
    }

    /**
     * When composer.P allows it, this shows a sheet through be.a_2.e. The sheet's body is a
     * ThemedBottomSheetLambda that gets every argument plus a remembered coroutine scope and sheet
     * state. The caller must pass accounts as a provider whose n() returns a List.
     */
    public static final void accountsBottomSheet(yd.a_2 accounts, yd.a_2 skippedIds, boolean hasUsedSkipFeature,
            boolean isCheckingAccounts, yd.a_2 onUseAnotherAccountClicked, yd.c_2 onSaveSkippedAccounts,
            CustomizationData customization, yd.a_2 onDismissRequest, r0.p_2 composer, int changed) {
        composer.a0(-216882580);
        int dirty;
        // Slot layout: argument k (counting from 0) owns bits 3k+1..3k+3 and gets 2<<3k or 4<<3k.
        // For example, skippedIds is k=1 and gets 16 or 32. A slot the caller already filled in
        // changed is left as it is.
        if ((changed & 6) == 0) {
            dirty = (composer.i(accounts) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(skippedIds) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(hasUsedSkipFeature) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(isCheckingAccounts) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(onUseAnotherAccountClicked) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.i(onSaveSkippedAccounts) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.i(customization) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.i(onDismissRequest) ? 8388608 : 4194304;
        }
        // The mask 0x492493 keeps bit 0 and the lowest bit of each of the eight slots. The second
        // argument is false only when all eight slots hold the "2" pattern and bit 0 is clear,
        // which gives exactly 0x492492 = 4793490.
        if (composer.P(dirty & 1, (0x492493 & dirty) != 4793490)) {
            // Nothing left to show: close the sheet right away
            if (((List) accounts.n()).isEmpty()) {
                // Rendering does not stop here. The sheet below is still built in this same pass
                // after onDismissRequest has been called.
                onDismissRequest.n();
            }
            // The remember pattern used throughout: an object is built only when composer.M()
            // yields the r0.l_2.a sentinel, and the new object is then passed to composer.j0.
            Object rememberedScope = composer.M();
            if (rememberedScope == r0.l_2.a) {
                rememberedScope = r0.q_2.m(composer);
                composer.j0(rememberedScope);
            }
            ke.b0_2 coroutineScope = (ke.b0_2) rememberedScope;
            i2_2 sheetState = z0_2.f(null, composer, 0, 3);
            // The flag argument moves onDismissRequest's slot (bits 22-24) down to bits 1-3 with
            // >> 21 & 0xe. A value of 8388608 becomes 4. The constant 0x6000 is ORed in as well.
            be.a_2.e(onDismissRequest, null, sheetState,
                    z0.i_2.c(-2101901700,
                            new ThemedBottomSheetLambda(accounts, skippedIds, hasUsedSkipFeature, isCheckingAccounts,
                                    onUseAnotherAccountClicked, onSaveSkippedAccounts, sheetState, coroutineScope,
                                    onDismissRequest, customization),
                            composer),
                    composer, dirty >> 21 & 0xe | 0x6000);
        } else {
            composer.S();
        }
        // The stored SheetLambda receives the caller's original changed value, not dirty.
        n1_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new SheetLambda(accounts, skippedIds, hasUsedSkipFeature, isCheckingAccounts,
                    onUseAnotherAccountClicked, onSaveSkippedAccounts, customization, onDismissRequest, changed);
        }
    }

    /**
     * Wraps ColoredButton with a label whose visibility is animated and with a loading indicator.
     * The label comes from an ExpandingButtonText that reads the animated value.
     */
    public static final void onboardingButton(String text, h0.d_2 shape, yd.a_2 showLoading, yd.a_2 onClick,
            f1.m_2 modifier, o0.f_2 colors, r0.p_2 composer, int changed) {
        composer.a0(184015877);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(shape) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(showLoading) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(modifier) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            // The colors slot is never taken from composer. It is forced to 0x10000, and both
            // branches below clear it again with ~0x70000 before any flags are passed on.
            dirty |= 0x10000;
        }
        o0.f_2 buttonColors;
        if (composer.P(dirty & 1, (0x12493 & dirty) != 74898)) {
            composer.U();
            int dirtyWithDefaults;
            // The caller's colors are kept only when bit 0 of changed is set and composer.z() is
            // false. In every other case the default from o0.g_2.a(composer) replaces them, even
            // if colors is non-null.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.S();
                dirtyWithDefaults = dirty & ~0x70000;
                buttonColors = colors;
            } else {
                buttonColors = o0.g_2.a(composer);
                dirtyWithDefaults = dirty & ~0x70000;
            }
            composer.r();
            Object[] inputs = new Object[0];
            Object rememberedInitializer = composer.M();
            r0.e_2 empty = r0.l_2.a;
            if (rememberedInitializer == empty) {
                // DependencyProvider(10) is the initializer handed to c1.m_2.d together with an
                // empty inputs array. Its result is cast to app.lifecycle.z0_2, whose g() feeds
                // the animation.
                rememberedInitializer = new DependencyProvider(10);
                composer.j0(rememberedInitializer);
            }
            app.lifecycle.z0_2 textVisibility = (app.lifecycle.z0_2) c1.m_2.d(inputs, (yd.a_2) rememberedInitializer, composer);
            // The animation spec is built by u.d_2.n(0, 7, null). The string is the label given to
            // the animation call.
            r2_2 animatedTextVisibility = u.e_2.a(textVisibility.g(), u.d_2.n(0, 7, null),
                    "Onboarding expanded button text visibility", composer, 3120, 20);
            boolean visibilityChanged = composer.g(textVisibility);
            Object rememberedEffect = composer.M();
            // The effect object is rebuilt when composer.g(textVisibility) returns true or the
            // slot is empty. r0.q_2.f then receives it with the constant key jd.b0_2.a.
            if (visibilityChanged || rememberedEffect == empty) {
                rememberedEffect = new CookieFlushCoroutine(textVisibility, null, 0);
                composer.j0(rememberedEffect);
            }
            yd.e_2 effect = (yd.e_2) rememberedEffect;
            r0.q_2.f(jd.b0_2.a, composer, effect);
            f1.m_2 buttonModifier = androidx.compose.foundation.layout.b_2.i(modifier, 400);
            b0.k1_2 contentPadding = b0.k.c(3);
            // Flag remap: >> 9 & 0xe moves onClick's slot (bits 10-12) to bits 1-3. << 3 & 0x380
            // moves shape (bits 4-6) to bits 7-9. << 15 & 0x1c00000 moves showLoading (bits 7-9)
            // to bits 22-24.
            ComposeUtils.ColoredButton(onClick, buttonModifier, shape, buttonColors, null, null, showLoading,
                    LoaderDefaults.shortDelay, contentPadding,
                    z0.i_2.c(-1589651262, new ExpandingButtonText(animatedTextVisibility, text), composer),
                    composer,
                    dirtyWithDefaults >> 9 & 0xe | dirtyWithDefaults << 3 & 0x380
                            | dirtyWithDefaults << 15 & 0x1c00000,
                    54, 624);
        } else {
            composer.S();
            // In the branch that is not run, colors is passed to the restart object unchanged.
            buttonColors = colors;
        }
        n1_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new ContentLambda(text, shape, showLoading, onClick, modifier, buttonColors,
                    changed);
        }
    }

    /**
     * Unlike the other functions, this ORs all three slots into changed without checking whether
     * the caller already filled them.
     */
    public static final void NextButton(yd.a_2 onClick, h0_2 shape, f1.m_2 modifier, r0.p_2 composer, int changed) {
        composer.a0(-308399016);
        int dirty = changed | (composer.i(onClick) ? 4 : 2) | (composer.g(shape) ? 32 : 16)
                | (composer.g(modifier) ? 256 : 128);
        // The mask 0x93 keeps bit 0 and the low bit of each of the three slots. The value 146
        // (0x92) means all three slots hold "2" and bit 0 is clear.
        if (composer.P(dirty & 1, (dirty & 0x93) != 146)) {
            // The string is attached through g0_2.s before any size is applied.
            f1.m_2 taggedModifier = g0_2.s(modifier, "button_next_onboarding");
            float size = NEXT_BUTTON_SIZE;
            // dirty & 0xe keeps onClick in slot one. << 3 & 0x380 moves shape from bits 4-6 to
            // bits 7-9, matching shape's third position among ColoredButton's arguments. The
            // content is the shared OnboardingSingletons.nextButtonContent.
            ComposeUtils.ColoredButton(onClick,
                    androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.b_2.d(taggedModifier,
                            size), size),
                    shape, null, null, null, null, 0L, b0.k.c(3), OnboardingSingletons.nextButtonContent, composer,
                    dirty & 0xe | dirty << 3 & 0x380, 54, 1016);
        } else {
            composer.S();
        }
        n1_2 restartScope = composer.s();
        if (restartScope != null) {
            // ThreeArgLambda gets the discriminator 1 along with the original changed value.
            restartScope.d = new ThreeArgLambda(onClick, shape, modifier, changed, 1);
        }
    }

    /**
     * buttonStyle must be a ButtonStyleSpec, because the body casts it and would throw
     * ClassCastException for any other ButtonStyle. The spec's height and shape are what reach
     * onboardingButton.
     */
    public static final void loginButton(ButtonStyle buttonStyle, yd.a_2 showLoading, String text, yd.a_2 onClick,
            f1.m_2 modifier, r0.p_2 composer, int changed) {
        composer.a0(-1306336280);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(buttonStyle) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(showLoading) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(text) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(modifier) ? 16384 : 8192;
        }
        if (composer.P(dirty & 1, (dirty & 0x2493) != 9362)) {
            ButtonStyleSpec styleSpec = (ButtonStyleSpec) buttonStyle;
            // Flag remap to onboardingButton's order. >> 6 & 0xe moves text (bits 7-9) to bits
            // 1-3. << 3 & 0x380 moves showLoading (bits 4-6) to bits 7-9. & 0x1c00 leaves onClick
            // at bits 10-12. Passing null for colors means onboardingButton uses its default
            // colors whenever bit 0 of changed is clear.
            onboardingButton(text, styleSpec.shape, showLoading, onClick,
                    g0_2.s(androidx.compose.foundation.layout.b_2.d(modifier, styleSpec.height),
                            "button_login_onboarding"),
                    null, composer, dirty >> 6 & 0xe | dirty << 3 & 0x380 | dirty & 0x1c00);
        } else {
            composer.S();
        }
        n1_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new LoginButtonRestart(buttonStyle, showLoading, text, onClick, modifier, changed);
        }
    }

    /**
     * Shows a column containing a title string colored with customization.colors.primary, followed
     * by a k1_2.a element sized by Dimens.loaderSize. Items are spaced by Spacing.medium. It is
     * the branch AccountsContent shows while isLoadingAccounts returns true.
     */
    public static final void accountsLoader(CustomizationData customization, r0.p_2 composer, int changed) {
        composer.a0(-16947198);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.i(customization) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // With a single slot, the mask 3 keeps bit 0 and the slot's low bit, and 2 is the only
        // value that sends the call to composer.S().
        if (composer.P(dirty & 1, (dirty & 3) != 2)) {
            f1.m_2 fillModifier = androidx.compose.foundation.layout.b_2.a;
            f1.c_2 horizontalAlignment = f1.b_2.u;
            b0.e_2 topArrangement = b0.i_2.a;
            b0.y_2 columnPolicy = b0.w_2.a(b0.i_2.g(Spacing.medium), horizontalAlignment, composer, 48);
            // The node steps from here to composer.q(true) must stay in this order. The children
            // emitted after these steps sit between c0 and q(true).
            int compositeKeyHash = Long.hashCode(composer.T);
            i1_2 localMap = composer.m();
            f1.m_2 materializedModifier = be.a_2.I(fillModifier, composer);
            f2.h_2.a_3.getClass();
            f2.f_2 nodeFactory = f2.g_2.b;
            composer.c0();
            // composer.S chooses between composer.l(nodeFactory) and composer.m0(). Each r0.q_2
            // call after it is keyed by a different f2.g_2 field.
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            r0.q_2.A(columnPolicy, composer, f2.g_2.f);
            r0.q_2.A(localMap, composer, f2.g_2.e);
            r0.q_2.s(composer, compositeKeyHash, f2.g_2.g);
            r0.q_2.w(composer, f2.g_2.h);
            r0.q_2.A(materializedModifier, composer, f2.g_2.d);
            String title = z5.s_2.F0(R.string.brireNexLoginAccountsLoaderTitle, composer);
            i0_2 titleStyle = Typography.title;
            p2_2.b(title, null, customization.colors.primary, 0L, 0L, new z2.k(3), 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 0, 0, 130042);
            float loaderSize = Dimens.loaderSize;
            k1_2.a(androidx.compose.foundation.layout.b_2.f(f1.j.b, loaderSize), 0L, 0.0F, 0L, 0, 0.0F, composer, 0,
                    62);
            composer.q(true);
        } else {
            composer.S();
        }
        n1_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new CustomizationRestart(changed, 1, customization);
        }
    }

    /**
     * Hosts the onboarding pager body and the accounts sheet. The sheet's visibility is a
     * remembered boolean state from DependencyProvider(9). Other remembered states derived from
     * pagerState and accountsCheckingState are shared with both the SharedTransitionLambda body
     * and the sheet.
     */
    public static final void AccountsSelection(f0.b_2 pagerState, yd.a_2 accountsCheckingState, yd.a_2 skippedIds,
            yd.c_2 onContinueWithSelectedAccounts, yd.a_2 onUseAnotherAccountClicked, yd.c_2 onSaveSkippedAccounts,
            z0.d_2 content, f1.m_2 modifier, boolean hasUsedSkipFeature, yd.a_2 isLoading, h0_2 customShape,
            CustomizationData customization, r0.p_2 composer, int changed) {
        composer.a0(-898693396);
        // Slot one is not filled here, so pagerState starts at bits 4-6. hasUsedSkipFeature gets
        // no slot in either int.
        int dirty = changed | (composer.g(pagerState) ? 32 : 16) | (composer.i(accountsCheckingState) ? 256 : 128)
                | (composer.i(skippedIds) ? 2048 : 1024)
                | (composer.i(onContinueWithSelectedAccounts) ? 16384 : 8192)
                | (composer.i(onUseAnotherAccountClicked) ? 131072 : 65536)
                | (composer.i(onSaveSkippedAccounts) ? 1048576 : 524288)
                | (composer.i(content) ? 8388608 : 4194304) | (composer.g(modifier) ? 67108864 : 33554432);
        int dirty1 = (composer.i(isLoading) ? 4 : 2) | 0x230 | (composer.i(customization) ? 256 : 128);
        h0_2 shape;
        // The body runs when either int shows an argument outside the "2" pattern. That means
        // dirty must differ from 306783376 under its mask, or dirty1 must differ from 146 under
        // 0x93.
        if (composer.P(dirty & 1, (dirty & 0x12492491) != 306783376 || (dirty1 & 0x93) != 146)) {
            composer.U();
            // The caller's customShape is kept only when bit 0 of changed is set and composer.z()
            // is false. Otherwise OnboardingDefaults.shape is used and customShape is ignored.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.S();
                shape = customShape;
            } else {
                shape = OnboardingDefaults.shape;
            }
            composer.r();
            Object[] inputs = new Object[0];
            Object rememberedInitializer = composer.M();
            r0.e_2 empty = r0.l_2.a;
            if (rememberedInitializer == empty) {
                rememberedInitializer = new DependencyProvider(9);
                composer.j0(rememberedInitializer);
            }
            t0_2 showAccountsSheet = (t0_2) c1.m_2.d(inputs, (yd.a_2) rememberedInitializer, composer);
            Object rememberedPagerValue = composer.M();
            if (rememberedPagerValue == empty) {
                // This entry and the three ValueMapper entries below are built only on the
                // sentinel. No check of pagerState or accountsCheckingState decides whether they
                // are rebuilt.
                rememberedPagerValue = r0.q_2.p(new PagerSource(pagerState, 0));
                composer.j0(rememberedPagerValue);
            }
            r2_2 pagerValue = (r2_2) rememberedPagerValue;
            Object rememberedAccounts = composer.M();
            if (rememberedAccounts == empty) {
                // The discriminators 0, 1 and 2 give three separate derived states over
                // accountsCheckingState. They are read as the accounts, the checking flag and the
                // check result.
                rememberedAccounts = r0.q_2.p(new ValueMapper(0, accountsCheckingState));
                composer.j0(rememberedAccounts);
            }
            r2_2 accountsState = (r2_2) rememberedAccounts;
            Object rememberedChecking = composer.M();
            if (rememberedChecking == empty) {
                rememberedChecking = r0.q_2.p(new ValueMapper(1, accountsCheckingState));
                composer.j0(rememberedChecking);
            }
            r2_2 isCheckingState = (r2_2) rememberedChecking;
            Object rememberedCheckResult = composer.M();
            if (rememberedCheckResult == empty) {
                rememberedCheckResult = r0.q_2.p(new ValueMapper(2, accountsCheckingState));
                composer.j0(rememberedCheckResult);
            }
            r2_2 checkResultState = (r2_2) rememberedCheckResult;
            Object rememberedScope = composer.M();
            if (rememberedScope == empty) {
                rememberedScope = r0.q_2.m(composer);
                composer.j0(rememberedScope);
            }
            ke.b0_2 coroutineScope = (ke.b0_2) rememberedScope;
            f1.e_2 contentAlignment = f1.b_2.m;
            // The box modifier is modifier chained with b_2.a, then passed through b_2.d with the
            // value 150.
            f1.m_2 boxModifier = androidx.compose.foundation.layout.b_2
                    .d(modifier.c(androidx.compose.foundation.layout.b_2.a), 150);
            app.layout.z0_2 boxPolicy = b0.r_2.d(contentAlignment, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            i1_2 localMap = composer.m();
            f1.m_2 materializedModifier = be.a_2.I(boxModifier, composer);
            f2.h_2.a_3.getClass();
            f2.f_2 nodeFactory = f2.g_2.b;
            composer.c0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            r0.q_2.A(boxPolicy, composer, f2.g_2.f);
            r0.q_2.A(localMap, composer, f2.g_2.e);
            r0.q_2.s(composer, compositeKeyHash, f2.g_2.g);
            r0.q_2.w(composer, f2.g_2.h);
            r0.q_2.A(materializedModifier, composer, f2.g_2.d);
            u1_2.a(null,
                    z0.i_2.c(-1054522712,
                            new SharedTransitionLambda(pagerValue, customization, skippedIds, isLoading,
                                    onContinueWithSelectedAccounts, showAccountsSheet, coroutineScope, pagerState,
                                    shape, accountsState, isCheckingState, checkResultState, content),
                            composer),
                    composer, 48);
            composer.q(true);
            // The two branches open groups with different keys (1854828346 and 1855347286), so
            // showing or hiding the sheet changes the group structure.
            if ((Boolean) showAccountsSheet.getValue()) {
                composer.Y(1854828346);
                Object rememberedAccountsProvider = composer.M();
                if (rememberedAccountsProvider == empty) {
                    rememberedAccountsProvider = new StateReader(accountsState, 0);
                    composer.j0(rememberedAccountsProvider);
                }
                yd.a_2 accountsProvider = (yd.a_2) rememberedAccountsProvider;
                boolean isChecking = (Boolean) isCheckingState.getValue();
                // This is rebuilt when showAccountsSheet changes or when
                // onUseAnotherAccountClicked's slot (bits 16-18) holds 4. In the second case, 4 <<
                // 15 = 131072.
                boolean useAnotherInvalid = composer.g(showAccountsSheet) | (dirty & 0x70000) == 131072;
                Object rememberedUseAnother = composer.M();
                if (useAnotherInvalid || rememberedUseAnother == empty) {
                    rememberedUseAnother = new androidx.lifecycle.v_2(1, onUseAnotherAccountClicked,
                            showAccountsSheet);
                    composer.j0(rememberedUseAnother);
                }
                yd.a_2 onUseAnother = (yd.a_2) rememberedUseAnother;
                boolean sheetStateChanged = composer.g(showAccountsSheet);
                Object rememberedDismiss = composer.M();
                if (sheetStateChanged || rememberedDismiss == empty) {
                    // The dismiss action is a StateHolderAction over showAccountsSheet with
                    // discriminator 0. It is passed as onDismissRequest, which accountsBottomSheet
                    // also calls when the account list is empty.
                    rememberedDismiss = new StateHolderAction(showAccountsSheet, 0);
                    composer.j0(rememberedDismiss);
                }
                // Flag remap to accountsBottomSheet's slots. >> 6 & 0x70 moves skippedIds (bits
                // 10-12) to slot two. >> 3 & 0x70000 moves onSaveSkippedAccounts (bits 19-21) to
                // slot six. dirty1 << 12 & 0x380000 moves customization (bits 7-9) to slot seven.
                // 0x186 fixes slot one and slot three.
                accountsBottomSheet(accountsProvider, skippedIds, hasUsedSkipFeature, isChecking, onUseAnother,
                        onSaveSkippedAccounts, customization, (yd.a_2) rememberedDismiss, composer,
                        dirty >> 6 & 0x70 | 0x186 | dirty >> 3 & 0x70000 | dirty1 << 12 & 0x380000);
                composer.q(false);
            } else {
                composer.Y(1855347286);
                composer.q(false);
            }
        } else {
            composer.S();
            shape = customShape;
        }
        n1_2 restartScope = composer.s();
        if (restartScope != null) {
            // The restart object receives the resolved shape, which may be the default rather than
            // customShape.
            restartScope.d = new ScreenLayoutLambda(pagerState, accountsCheckingState, skippedIds,
                    onContinueWithSelectedAccounts, onUseAnotherAccountClicked, onSaveSkippedAccounts, content,
                    modifier, hasUsedSkipFeature, isLoading, shape, customization, changed);
        }
    }

    /**
     * Picks one of three views. accountsLoader is shown while isLoadingAccounts returns true.
     * Otherwise SelectedAccounts and a continue button are shown if accounts is non-empty. In all
     * remaining cases noAccountsContent is shown.
     */
    public static final void AccountsContent(List accounts, CustomizationData customization, yd.a_2 skippedIds,
            yd.a_2 accountsCheckingState, yd.a_2 isLoadingAccounts, yd.a_2 showLoading,
            yd.c_2 onContinueWithSelectedAccounts, yd.a_2 onAnotherAccountClicked, f1.m_2 modifier,
            z0.d_2 noAccountsContent, r0.p_2 composer, int changed) {
        composer.a0(-1155779828);
        // accountsCheckingState and isLoadingAccounts get no slot here, so bits 10-15 come only
        // from changed.
        int dirty = changed | (composer.i(accounts) ? 4 : 2) | (composer.i(customization) ? 32 : 16)
                | (composer.i(skippedIds) ? 256 : 128) | (composer.i(showLoading) ? 131072 : 65536)
                | (composer.i(onContinueWithSelectedAccounts) ? 1048576 : 524288)
                | (composer.i(onAnotherAccountClicked) ? 8388608 : 4194304)
                | (composer.g(modifier) ? 67108864 : 33554432);
        if (composer.P(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            if ((Boolean) isLoadingAccounts.n()) {
                composer.Y(916491580);
                // >> 3 & 0xe moves customization's slot (bits 4-6) into accountsLoader's only
                // slot.
                accountsLoader(customization, composer, dirty >> 3 & 0xe);
                composer.q(false);
            } else {
                composer.Y(916581263);
                if (!accounts.isEmpty()) {
                    composer.Y(916675255);
                    boolean accountsChanged = composer.i(accounts);
                    Object rememberedAccounts = composer.M();
                    r0.e_2 empty = r0.l_2.a;
                    if (accountsChanged || rememberedAccounts == empty) {
                        // The list provider is rebuilt whenever composer.i(accounts) returns true.
                        // The checking provider below is built only once, on the sentinel.
                        rememberedAccounts = new AccountsListLambda(0, accounts);
                        composer.j0(rememberedAccounts);
                    }
                    yd.a_2 accountsProvider = (yd.a_2) rememberedAccounts;
                    Object rememberedChecking = composer.M();
                    if (rememberedChecking == empty) {
                        rememberedChecking = new ValueMapper(3, accountsCheckingState);
                        composer.j0(rememberedChecking);
                    }
                    yd.a_2 checkingProvider = (yd.a_2) rememberedChecking;
                    int shiftedDirty = dirty >> 12;
                    // Flag remap. >> 3 & 0x70 moves skippedIds (bits 7-9) to slot two. (dirty >>
                    // 12) & 0x1c00 moves onAnotherAccountClicked (bits 22-24) to slot four. << 12
                    // & 0x70000 moves customization (bits 4-6) to slot six.
                    SelectedAccounts.SelectedAccounts(accountsProvider, skippedIds, checkingProvider,
                            onAnotherAccountClicked, null, customization, composer,
                            dirty >> 3 & 0x70 | shiftedDirty & 0x1c00 | dirty << 12 & 0x70000);
                    ButtonStyle buttonStyle = customization.buttonStyle;
                    // The count is total accounts minus the size of the skipped set. For example,
                    // 5 accounts with 2 skipped gives 3. The count only selects the plural form,
                    // because no format arguments are passed to getQuantityString.
                    int selectedCount = accounts.size() - ((Set) skippedIds.n()).size();
                    String quantityString = ((Resources) composer.k(AndroidCompositionLocals_androidKt.c))
                            .getQuantityString(R.plurals.buttonContinueWithAccounts, selectedCount);
                    // The callback is rebuilt when onContinueWithSelectedAccounts's slot holds 4
                    // (1048576), when skippedIds's slot holds 4 (256), or when
                    // composer.i(accounts) returns true.
                    boolean continueChanged = (0x380000 & dirty) == 1048576;
                    boolean continueInvalid = composer.i(accounts) | continueChanged | (dirty & 0x380) == 256;
                    Object rememberedContinue = composer.M();
                    if (continueInvalid || rememberedContinue == empty) {
                        rememberedContinue = new ContinueLambdas(onContinueWithSelectedAccounts, accounts, skippedIds,
                                1);
                        composer.j0(rememberedContinue);
                    }
                    // 0xe070 & (dirty >> 12) brings showLoading (bits 16-18) to bits 4-6 and
                    // modifier (bits 25-27) to bits 13-15. These match loginButton's second and
                    // fifth arguments.
                    loginButton(buttonStyle, showLoading, quantityString, (yd.a_2) rememberedContinue, modifier,
                            composer, 0xe070 & shiftedDirty);
                    composer.q(false);
                } else {
                    composer.Y(917389278);
                    // The caller's content is invoked with the fixed flag value 6.
                    noAccountsContent.i(composer, 6);
                    composer.q(false);
                }
                // This closes the group opened with key 916581263, after whichever inner group
                // ran.
                composer.q(false);
            }
        } else {
            composer.S();
        }
        n1_2 restartScope = composer.s();
        if (restartScope != null) {
            // ScreenContentLambda2 receives every argument and the original changed value.
            restartScope.d = new ScreenContentLambda2(accounts, customization, skippedIds, accountsCheckingState,
                    isLoadingAccounts, showLoading, onContinueWithSelectedAccounts, onAnotherAccountClicked, modifier,
                    noAccountsContent, changed);
        }
    }
}
