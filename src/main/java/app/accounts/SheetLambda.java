/*
 * Re-invokes accountsBottomSheet with the arguments captured at construction, serving as a
 * two-argument composable callback. The composer comes from the first argument, and the incoming
 * integer is only null-checked. The stored flags are passed on through updateChangedFlags instead.
 */
package app.accounts;

import r0.p_2;
import r0.q_2;
import core.Unit;
import customization.CustomizationData;

public final class SheetLambda implements yd.e_2 {
    public final yd.a_2 listSource;
    public final yd.a_2 setSource;
    public final boolean expanded;
    public final boolean dismissible;
    public final yd.a_2 header;
    public final yd.c_2 onDismiss;
    public final CustomizationData content;
    public final yd.a_2 bottomContent;
    public final int flags;

    public SheetLambda(yd.a_2 listSource, yd.a_2 setSource, boolean expanded, boolean dismissible, yd.a_2 header, yd.c_2 onDismiss, CustomizationData content, yd.a_2 bottomContent, int flags) {
        this.listSource = listSource;
        this.setSource = setSource;
        this.expanded = expanded;
        this.dismissible = dismissible;
        this.header = header;
        this.onDismiss = onDismiss;
        this.content = content;
        this.bottomContent = bottomContent;
        this.flags = flags;
    }

    @Override
    public final Object i(Object composer, Object i) {
        p_2 composer2 = (p_2) composer;
        ((Integer) i).getClass();
        // Bit 1 is forced on in the stored flags before they go to updateChangedFlags; for example
        // stored flags 6 become 7.
        AccountsOnboardingComposables.accountsBottomSheet(this.listSource, this.setSource, this.expanded, this.dismissible, this.header, this.onDismiss, this.content, this.bottomContent, composer2, q_2.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
