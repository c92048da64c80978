package b0;

import app.accounts.AccountsOnboardingComposables;

import customization.CustomizationData;

/**
 * Restart block of the picker's composables that take only the customization (kind 1: the
 * accounts loader).
 */
public final class CustomizationRestart implements yd.e_2 {
    public final int changed;
    public final int kind;
    public final CustomizationData customization;

    public CustomizationRestart(int changed, int kind, CustomizationData customization) {
        this.changed = changed;
        this.kind = kind;
        this.customization = customization;
    }

    @Override // yd.e_2
    public final Object i(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        AccountsOnboardingComposables.accountsLoader(this.customization, (r0.p_2) composer, r0.q_2.C(this.changed | 1));
        return jd.b0_2.a;
    }
}
