/*
 * Lays out the account selection inside padding supplied by a parent. f applies the padding to a
 * modifier and builds Mail-type CustomizationData from the scheme's primary and secondary text
 * colors. It caches wrappers around onStartClicked and onTabSelected in the composer, then passes
 * everything, with the other callbacks, to AccountsOnboardingComposables.AccountsSelection.
 */
package app.ui.banner;

import b0.k1_2;

import app.accounts.AccountsOnboardingComposables;
import app.accounts.ClickHandler;
import app.accounts.SourceAction;

import d1.ClientPlugin;

import f1.j;
import f1.m_2;

import m1.q_2;

import customization.CustomizationData;

import style.AccountSwitcherColors;

import r0.p_2;
import r0.l_2;

import app.task.SwitchTask;

import yd.Handler3;

import zd.Intrinsics;

import ui.theme.ColorSchemeLocal;

/**
 * Content of a padded layout that shows the account selection.
 */
public final class BannerLayout implements Handler3 {

    /**
     * These seven values are fixed at construction and read on every call to f, so using new
     * callbacks requires a new BannerLayout.
     */
    public final yd.a_2 onStartClicked;
    public final f0.b_2 styles;
    public final yd.a_2 onCloseClicked;
    public final yd.a_2 onActionClicked;
    public final yd.c_2 onTabSelected;
    public final yd.c_2 onValueChanged;
    public final yd.a_2 onDismissRequest;

    public BannerLayout(
            yd.a_2 onStartClicked,
            f0.b_2 styles,
            yd.a_2 onCloseClicked,
            yd.a_2 onActionClicked,
            yd.c_2 onTabSelected,
            yd.c_2 onValueChanged,
            yd.a_2 onDismissRequest) {

        this.onStartClicked = onStartClicked;
        this.styles = styles;
        this.onCloseClicked = onCloseClicked;
        this.onActionClicked = onActionClicked;
        this.onTabSelected = onTabSelected;
        this.onValueChanged = onValueChanged;
        this.onDismissRequest = onDismissRequest;
    }

    /**
     * Invocation of the composable content.
     *
     * @param innerPadding PaddingValues from the parent layout.
     * @param composer Composer instance for recomposition tracking.
     * @param changed Bit flags indicating parameter changes.
     * @return Unit.
     */
    @Override
    public final Object f(Object innerPadding, Object composer, Object changed) {
        k1_2 paddingValues = (k1_2) innerPadding;
        p_2 c = (p_2) composer;
        int changedValue = (Integer) changed;
        int effectiveChanged = changedValue;

        Intrinsics.e(paddingValues, "paddingValues");

        // When the caller's bits 1-2 are both zero, the composer is asked whether paddingValues
        // changed, and 4 or 2 is added accordingly.
        if ((changedValue & 6) == 0) {
            effectiveChanged |= c.g(paddingValues) ? 4 : 2;
        }

        // With mask 19, the test is false only when bits 1 and 4 are set and bit 0 is clear, for
        // example changed = 18 with unchanged padding; the other branch calls S.
        if (c.P(effectiveChanged & 1, (effectiveChanged & 19) != 18)) {

            // Modifier chain (combining base modifier and inner padding)
            m_2 baseModifier = b0.k.u(j.b, paddingValues);
            // paddingValues goes into both modifier calls, and the first one starts from j.b.
            m_2 finalModifier = b0.k.m(baseModifier, paddingValues);

            // Colors and selection state for the Mail account type
            AccountSwitcherColors defaultBgColor =
                    u6.AccountTypeColorDefaults.v(
                            new q_2(ColorSchemeLocal.currentCustomColorScheme(c).primaryTextColor),
                            new q_2(ColorSchemeLocal.currentCustomColorScheme(c).secondaryTextColor),
                            c, 60);
            AccountSwitcherColors colors =
                    (2 & 1) != 0 ? u6.AccountTypeColorDefaults.v(null, null, c, 63) : defaultBgColor;

            CustomizationData selectAccountState =
                    new CustomizationData(colors, za.AccountType.Mail);

            yd.a_2 onStartClickedCallback = this.onStartClicked;

            boolean startClickedChanged = c.g(onStartClickedCallback);
            // The same caching step appears three times. The value from M is replaced by a new
            // wrapper, which is passed to j0, only when the wrapped callback changed or M returned
            // l_2.a; otherwise the value from M is used. All three M/j0 pairs run unconditionally,
            // in the same order, on every pass through this branch.
            Object startClickedCallbackACTION = c.M();

            if (startClickedChanged || startClickedCallbackACTION == l_2.a) {
                startClickedCallbackACTION = new ClickHandler(8, onStartClickedCallback);
                c.j0(startClickedCallbackACTION);
            }
            yd.a_2 currentOnStartClicked = (yd.a_2) startClickedCallbackACTION;

            Intrinsics.e(currentOnStartClicked, "onStartClicked");

            // The cached start wrapper is wrapped again in SourceAction and then in z0.d_2, along
            // with 1237447083 and true, and AccountsSelection receives the result as its content.
            SourceAction perfLambda0 = new SourceAction(0, currentOnStartClicked);

            z0.d_2 content = new z0.d_2(1237447083, perfLambda0, true);

            yd.c_2 currentOnTabSelected = this.onTabSelected;

            boolean tabSelectedChanged = c.g(currentOnTabSelected);
            Object onTabSelectedLambdaACTION = c.M();

            if (tabSelectedChanged || onTabSelectedLambdaACTION == l_2.a) {
                onTabSelectedLambdaACTION = new ClientPlugin(2, currentOnTabSelected);
                c.j0(onTabSelectedLambdaACTION);
            }
            yd.c_2 currentOnTabSelectedLambda = (yd.c_2) onTabSelectedLambdaACTION;

            // The second remembered lambda also wraps onTabSelected
            yd.c_2 currentOnValueChanged = this.onTabSelected;
            boolean valueChangedChanged = c.g(currentOnValueChanged);
            Object onValueChangedLambdaACTION = c.M();

            if (valueChangedChanged || onValueChangedLambdaACTION == l_2.a) {
                onValueChangedLambdaACTION = new SwitchTask(26, currentOnValueChanged);
                c.j0(onValueChangedLambdaACTION);
            }
            yd.a_2 currentOnValueChangedLambda = (yd.a_2) onValueChangedLambdaACTION;

            // Besides the wrappers and content, AccountsSelection receives the padded modifier,
            // true, onDismissRequest, null, the Mail customization, the composer and the constant
            // 805306368.
            AccountsOnboardingComposables.AccountsSelection(
                    styles,
                    onCloseClicked,
                    onActionClicked,
                    currentOnTabSelectedLambda,
                    currentOnValueChangedLambda,
                    this.onValueChanged,
                    content,
                    finalModifier,
                    true,
                    this.onDismissRequest,
                    null,
                    selectAccountState,
                    c,
                    805306368);

        } else {
            c.S();
        }
        return jd.Unit.a;
    }
}
