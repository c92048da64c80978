/*
 * Adapts a two-argument composable call into a call of AccountsPanel, forwarding the five actions,
 * the handler and the appearance captured at construction.
 */
package app.accounts2;

import app.tasks.AccountsPanelKt;

import base.Unit;

import r0.p_2;
import r0.q_2;

import customization.CustomizationData;

import functions.Action;
import functions.Block;
import functions.Handler2;

public final class AccountsPanelContent implements Block {

    public final Action firstAction;

    public final Action secondAction;

    public final Action thirdAction;

    public final Handler2 handler;

    public final Action fourthAction;

    public final Action fifthAction;

    public final CustomizationData appearance;

    /**
     * The changed argument is accepted but not stored; the flags passed on are computed in invoke
     * instead.
     */
    public AccountsPanelContent(Action action, Action action2, Action action3, Handler2 handler2, Action action4, Action action5, CustomizationData appearance, int changed) {
        this.firstAction = action;
        this.secondAction = action2;
        this.thirdAction = action3;
        this.handler = handler2;
        this.fourthAction = action4;
        this.fifthAction = action5;
        this.appearance = appearance;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        ((Number) obj2).intValue();
        // The incoming int is read and discarded, and AccountsPanel gets the result of
        // q_2.updateFlags(1) instead.
        int flags = q_2.updateFlags(1);
        AccountsPanelKt.AccountsPanel(this.firstAction, this.secondAction, this.thirdAction, this.handler, this.fourthAction, this.fifthAction, this.appearance, composer, flags);
        return Unit.INSTANCE;
    }
}
