/*
 * Draws the content of a selected-accounts button, choosing by the captured count. For one account
 * it shows that account's details, for more it shows a header for the whole list, and for zero or
 * fewer it draws nothing. The composer's change flags decide whether the body runs or the group is
 * skipped.
 */
package app.accounts2;

import java.util.ArrayList;

import base.Unit;

import r0.p_2;

import app.accounts3.ExternalAccount;

import app.accounts.AccountSwitcherKt;

import customization.CustomizationData;

import functions.Action;
import functions.Handler3;

import layout.ButtonScope;

import listutils.ListUtils;

import support.Intrinsics;

public final class SelectedAccountsButtons implements Handler3 {
    public final int count;

    public final ArrayList accounts;

    public final CustomizationData appearance;

    public final yd.a_2 isLoading;

    public SelectedAccountsButtons(int count, ArrayList arrayList, CustomizationData appearance, yd.a_2 action) {
        this.count = count;
        this.accounts = arrayList;
        this.appearance = appearance;
        this.isLoading = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ButtonScope buttonScope = (ButtonScope) obj;
        p_2 composer = (p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkParameter(buttonScope, "$this$SelectedAccountsButton");
        // If the bits of value 6 are clear, the button scope's change state is checked and
        // recorded as 4 or 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(buttonScope) ? 4 : 2;
        }
        if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            int count = this.count;
            ArrayList arrayList = this.accounts;
            CustomizationData appearance = this.appearance;
            yd.a_2 action = this.isLoading;
            // count is taken as given and not compared with accounts.size(), so the branch follows
            // the caller's count.
            if (count == 1) {
                composer.startReplaceGroup(398953514);
                AccountSwitcherKt.AccountDetails((ExternalAccount) ListUtils.first(arrayList), appearance, buttonScope.contentModifier(), action, composer, 0, 0);
                composer.endGroup(false);
            } else if (count > 1) {
                composer.startReplaceGroup(398957188);
                AccountSwitcherKt.SelectedAccountsHeader(arrayList, appearance, buttonScope.contentModifier(), action, composer, 0);
                composer.endGroup(false);
            } else {
                // Even the empty branch opens and closes a group with its own key, so each of the
                // three branches has a distinct group.
                composer.startReplaceGroup(-517139375);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
