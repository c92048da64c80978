package app.accounts;

import r0.p_2;
import r0.q_2;
import core.Unit;
import functions.Action;
import functions.Block;
import functions.Handler2;
import scopes.AnimationScope;

/**
 * Restart lambda that re-enters AccountsSheet with the same captured arguments, in parameter
 * order.
 */
public final class SheetLambda implements Block {
    public final Action listSource;
    public final Action setSource;
    public final boolean expanded;
    public final boolean dismissible;
    public final Action header;
    public final Handler2 onDismiss;
    public final AnimationScope content;
    public final Action bottomContent;
    public final int flags;

    public SheetLambda(Action listSource, Action setSource, boolean expanded, boolean dismissible, Action header, Handler2 onDismiss, AnimationScope content, Action bottomContent, int flags) {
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
    public final Object invoke(Object composer, Object i) {
        p_2 composer2 = (p_2) composer;
        ((Integer) i).getClass();
        // The stored flags get the low bit forced on before updateChangedFlags. The invocation's
        // own integer is only type-checked.
        AccountsOnboardingComposables.AccountsSheet(this.listSource, this.setSource, this.expanded, this.dismissible, this.header, this.onDismiss, this.content, this.bottomContent, composer2, q_2.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
