/*
 * Packs the arguments of one of four composable calls into six generic slots plus a changed value,
 * then replays that call when invoked with a composer and an Integer. Each constructor fixes
 * caseIndex and fills the slots in its own order, and i() casts the slots back in that same order
 * before delegating. A constructor and its case must stay in step, or the casts fail with
 * ClassCastException.
 */
package app.accounts;

import app.accounts2.SelectedAccounts;
import customization.CustomizationData;
import b0.g2_2;
import o0.v1_2;

public final class ContentLambda implements yd.e_2 {
    /**
     * Selects the call made in i(): 0 is onboardingButton, 1 is SelectedAccounts, 2 is l6.f_2.a,
     * and anything else, including the 3 set by its constructor, is v1_2.b.
     */
    public final int caseIndex;
    public final Object firstArg;
    public final Object secondArg;
    public final jd.e_2 thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    public final Object sixthArg;
    /**
     * Cases 0 and 1 OR in 1 and pass the result through r0.q_2.C; case 2 passes it through
     * unchanged as a second flag value; case 3 passes it as v1_2.b's first argument.
     */
    public final int changed;

    /**
     * The index parameter is not stored, and modifier goes to the fifth slot while onClick goes to
     * the second, matching how case 2 reads them back.
     */
    public ContentLambda(m6.a_2 account, f1.m_2 modifier, yd.c_2 onClick, yd.c_2 onLongClick, f1.e_2 backgroundColor, d2.q_2 contentPadding, int index, int changed) {
        this.caseIndex = 2;
        this.firstArg = account;
        this.fifthArg = modifier;
        this.secondArg = onClick;
        this.thirdArg = onLongClick;
        this.fourthArg = backgroundColor;
        this.sixthArg = contentPadding;
        this.changed = changed;
    }

    /**
     * Here changed becomes v1_2.b's first positional argument, while that call's final argument is
     * the fixed r0.q_2.C(1); index is dropped.
     */
    public ContentLambda(int changed, yd.e_2 navTitle, z0.d_2 body, yd.e_2 typingPanel, yd.e_2 content, g2_2 padding, yd.e_2 scaleProvider, int index) {
        this.caseIndex = 3;
        this.changed = changed;
        this.firstArg = navTitle;
        this.secondArg = body;
        this.thirdArg = typingPanel;
        this.fourthArg = content;
        this.fifthArg = padding;
        this.sixthArg = scaleProvider;
    }

    public ContentLambda(String text, h0.d_2 buttonStyle, yd.a_2 onClick, yd.a_2 onLongClick, f1.m_2 modifier, o0.f_2 contentPadding, int changed) {
        this.caseIndex = 0;
        this.firstArg = text;
        this.secondArg = buttonStyle;
        this.thirdArg = onClick;
        this.fourthArg = onLongClick;
        this.fifthArg = modifier;
        this.sixthArg = contentPadding;
        this.changed = changed;
    }

    /**
     * onContinue and onBack fill the third and fourth slots, and onAction and onIcon fill the
     * first and second; case 1 reads them in the same crossed order, so SelectedAccounts still
     * receives onContinue, onBack, onAction, onIcon.
     */
    public ContentLambda(yd.a_2 onContinue, yd.a_2 onBack, yd.a_2 onAction, yd.a_2 onIcon, f1.m_2 modifier, CustomizationData content, int changed) {
        this.caseIndex = 1;
        this.thirdArg = onContinue;
        this.fourthArg = onBack;
        this.firstArg = onAction;
        this.secondArg = onIcon;
        this.fifthArg = modifier;
        this.sixthArg = content;
        this.changed = changed;
    }

    @Override // yd.e_2
    public final Object i(Object composerArg, Object changedArg) {
        switch (this.caseIndex) {
            case 0:
                String text = (String) this.firstArg;
                h0.d_2 buttonStyle = (h0.d_2) this.secondArg;
                yd.a_2 onClick = (yd.a_2) this.thirdArg;
                yd.a_2 onLongClick = (yd.a_2) this.fourthArg;
                f1.m_2 modifier = (f1.m_2) this.fifthArg;
                o0.f_2 contentPadding = (o0.f_2) this.sixthArg;
                r0.p_2 composer = (r0.p_2) composerArg;
                ((Integer) changedArg).getClass();
                AccountsOnboardingComposables.onboardingButton(text, buttonStyle, onClick, onLongClick, modifier, contentPadding, composer, r0.q_2.C(this.changed | 1));
                return jd.b0_2.a;
            case 1:
                yd.a_2 onContinue = (yd.a_2) this.thirdArg;
                yd.a_2 onBack = (yd.a_2) this.fourthArg;
                yd.a_2 onAction = (yd.a_2) this.firstArg;
                yd.a_2 onIcon = (yd.a_2) this.secondArg;
                f1.m_2 modifier2 = (f1.m_2) this.fifthArg;
                CustomizationData content = (CustomizationData) this.sixthArg;
                r0.p_2 composer2 = (r0.p_2) composerArg;
                ((Integer) changedArg).getClass();
                SelectedAccounts.SelectedAccounts(onContinue, onBack, onAction, onIcon, modifier2, content, composer2, r0.q_2.C(this.changed | 1));
                return jd.b0_2.a;
            case 2:
                m6.a_2 account = (m6.a_2) this.firstArg;
                f1.m_2 modifier3 = (f1.m_2) this.fifthArg;
                yd.c_2 onClick2 = (yd.c_2) this.secondArg;
                yd.c_2 onLongClick2 = (yd.c_2) this.thirdArg;
                f1.e_2 backgroundColor = (f1.e_2) this.fourthArg;
                d2.q_2 contentPadding2 = (d2.q_2) this.sixthArg;
                r0.p_2 composer3 = (r0.p_2) composerArg;
                ((Integer) changedArg).getClass();
                // Unlike the other cases this call receives two flag values: a fixed
                // r0.q_2.C(1597873) and the stored changed, without OR-ing in 1.
                l6.f_2.a(account, modifier3, onClick2, onLongClick2, backgroundColor, contentPadding2, composer3, r0.q_2.C(1597873), r0.q_2.C(this.changed));
                return jd.b0_2.a;
            default:
                yd.e_2 navTitle = (yd.e_2) this.firstArg;
                z0.d_2 body = (z0.d_2) this.secondArg;
                yd.e_2 typingPanel = (yd.e_2) this.thirdArg;
                yd.e_2 content2 = (yd.e_2) this.fourthArg;
                g2_2 padding = (g2_2) this.fifthArg;
                yd.e_2 scaleProvider = (yd.e_2) this.sixthArg;
                r0.p_2 composer4 = (r0.p_2) composerArg;
                ((Integer) changedArg).getClass();
                int flags = r0.q_2.C(1);
                v1_2.b(this.changed, navTitle, body, typingPanel, content2, padding, scaleProvider, composer4, flags);
                return jd.b0_2.a;
        }
    }
}
