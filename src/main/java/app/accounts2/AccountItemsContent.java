/*
 * Renders one row of a lazy account list: for a given index it takes that account from the
 * captured list and draws it with AccountRow. Two callbacks are kept as remembered values in the
 * composer and rebuilt only when what they capture changes. One is a click callback bound to the
 * account and the skipped-id action. The other is an AccountSelectionCallback that decides whether
 * a toggle goes through. When the composer reports nothing to execute, the whole group is skipped.
 */
package app.accounts2;

import java.util.List;

import app.accounts.AccountSwitcherKt;

import base.Unit;

import r0.p_2;
import r0.l_2;

import app.accounts3.ExternalAccount;

import callbacks.BoundLambda;

import customization.CustomizationData;

import functions.Action;
import functions.Handler2;
import functions.Handler4;

import lazylist.ItemScope;

public final class AccountItemsContent implements Handler4 {
    public final List items;

    public final CustomizationData appearance;

    public final Action skippedIds;

    public final Action accounts;

    public final Handler2 onToggle;

    public AccountItemsContent(List list, CustomizationData appearance, Action action, Action action2, Handler2 handler2) {
        this.items = list;
        this.appearance = appearance;
        this.skippedIds = action;
        this.accounts = action2;
        this.onToggle = handler2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int dirty;
        ItemScope itemScope = (ItemScope) obj;
        int index = ((Number) obj2).intValue();
        p_2 composer = (p_2) obj3;
        int changed = ((Number) obj4).intValue();
        // When the bits of value 6 in changed are clear, the item scope's change state is checked
        // and recorded as 4 or 2; otherwise the caller's bits are kept as they are.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInt(index) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // index must be below items.size(), or get throws IndexOutOfBoundsException.
            ExternalAccount externalAccount = (ExternalAccount) this.items.get(index);
            composer.startReplaceGroup(1947219489);
            Action action = this.skippedIds;
            // The click callback is rebuilt when the skipped-id action or the account instance
            // changes, or when nothing has been stored yet.
            boolean changedClick = composer.changed(action) | composer.changedInstance(externalAccount);
            Object rememberedClick = composer.rememberedValue();
            if (changedClick || rememberedClick == l_2.EMPTY) {
                rememberedClick = new BoundLambda(1, externalAccount, action);
                composer.updateRememberedValue(rememberedClick);
            }
            yd.a_2 onClick = (yd.a_2) rememberedClick;
            Action action2 = this.accounts;
            // The toggle callback captures four values, so a change in any of them (both actions,
            // the account or onToggle) builds a new AccountSelectionCallback.
            boolean changedToggle = composer.changed(action2) | composer.changed(action) | composer.changedInstance(externalAccount);
            Handler2 handler2 = this.onToggle;
            boolean changedAny = changedToggle | composer.changed(handler2);
            Object rememberedToggle = composer.rememberedValue();
            if (changedAny || rememberedToggle == l_2.EMPTY) {
                rememberedToggle = new AccountSelectionCallback(action2, action, externalAccount, handler2);
                composer.updateRememberedValue(rememberedToggle);
            }
            yd.a_2 onToggleClick = (yd.a_2) rememberedToggle;
            AccountSwitcherKt.AccountRow(externalAccount, this.appearance, onClick, null, onToggleClick, composer, 0);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
