/*
 * Builds the content of the themed bottom sheet. It reads the account list and the initial id set,
 * then keeps a remembered StateSet of selected ids seeded once from that set. Every callback
 * passed to AccountsPanel is remembered and rebuilt only when the inputs it captures compare
 * changed, so the panel sees the same instances across recompositions. The selection handler
 * either toggles an id or selects every other account, depending on expanded. The confirm action
 * reports the selection through onDismiss and then launches the sheet task. The negated
 * dismissible flag is supplied as an Action.
 */
package app.accounts;

import r0.p_2;
import r0.e_2;
import r0.q_2;
import app.lifecycle.StateDefaults;
import app.tasks.AccountsPanelKt;
import collections.ArrayUtils;
import core.Unit;
import customization.CustomizationData;
import foundation.SheetColumnScope;
import functions.Action;
import functions.Block;
import functions.Handler2;
import functions.Handler3;
import app.task.SwitchTask;
import intrinsics.Intrinsics;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import o0.i2_2;
import state.StateSet;

public final class ThemedBottomSheetLambda implements Handler3 {
    public final yd.a_2 listSource;
    public final yd.a_2 setSource;
    public final boolean expanded;
    public final boolean dismissible;
    public final yd.a_2 header;
    public final yd.c_2 onDismiss;
    public final i2_2 sheetState;
    public final ke.b0_2 coroutineScope;
    public final yd.a_2 bottomContent;
    public final CustomizationData content;

    public ThemedBottomSheetLambda(yd.a_2 listSource, yd.a_2 setSource, boolean expanded, boolean dismissible, yd.a_2 header, yd.c_2 onDismiss, i2_2 sheetState, ke.b0_2 coroutineScope, yd.a_2 bottomContent, CustomizationData content) {
        this.listSource = listSource;
        this.setSource = setSource;
        this.expanded = expanded;
        this.dismissible = dismissible;
        this.header = header;
        this.onDismiss = onDismiss;
        this.sheetState = sheetState;
        this.coroutineScope = coroutineScope;
        this.bottomContent = bottomContent;
        this.content = content;
    }

    @Override
    public final Object invoke(Object sheetScope, Object composer, Object rest) {
        SheetColumnScope columnScope = (SheetColumnScope) sheetScope;
        p_2 composer2 = (p_2) composer;
        int i = (int) rest;
        Intrinsics.checkNotNullParameter(columnScope, "$this$ThemedBottomSheetScaffold");
        // The body runs unless the bits under mask 17 equal exactly 16 and the composer lets the
        // group be skipped, in which case skipToGroupEnd leaves the previous content in place.
        if (composer2.shouldExecute(i & 1, (i & 17) != 16)) {
            yd.a_2 listAction = this.listSource;
            // Both sources are read on every execution, even though the set is used only for the
            // first seeding below.
            List list = (List) listAction.n();
            Set set = (Set) setSource.n();
            Object rememberedSet = composer2.rememberedValue();
            e_2 empty = StateDefaults.EMPTY;
            // Seeding happens only while nothing is stored, so later values from setSource do not
            // reach the remembered set; user toggles then persist across recompositions.
            if (rememberedSet == empty) {
                // toArray into a Long array requires every element to be a Long, otherwise it
                // throws ArrayStoreException.
                Long[] ids = (Long[]) ((Collection) set).toArray(new Long[0]);
                Object[] idCopy = Arrays.copyOf(ids, ids.length);
                StateSet initialSet = new StateSet();
                initialSet.addAll((Collection) ArrayUtils.toList(idCopy));
                composer2.updateRememberedValue(initialSet);
                rememberedSet = initialSet;
            }
            StateSet selections = (StateSet) rememberedSet;
            boolean expanded = this.expanded;
            i2_2 sheet = sheetState;
            ke.b0_2 coroutineScope = this.coroutineScope;
            // Each side opens and closes its own replace group under a distinct key, so the group
            // structure stays balanced whichever way expanded goes.
            if (expanded) {
                composer2.startReplaceGroup(501232150);
                // left out until androidx.lifecycle.p_2 kind 1, the effect's block, is written (README)
                // boolean listChanged = composer2.changedInstance(list);
                // Object rememberedEffect = composer2.rememberedValue();
                // if (listChanged || rememberedEffect == empty) {
                //     // The effect block is rebuilt when the list instance changes. It is launched
                //     // keyed on both list and set.
                //     rememberedEffect = new androidx.lifecycle.p_2(list, selections, null, 1);
                //     composer2.updateRememberedValue(rememberedEffect);
                // }
                // q_2.launchedEffect(list, set, (yd.e_2) rememberedEffect, composer2);
                composer2.end(false);
            } else {
                composer2.startReplaceGroup(501490659);
                composer2.end(false);
            }
            boolean selectionsChanged = composer2.changed(selections);
            Object rememberedSwitch = composer2.rememberedValue();
            if (selectionsChanged || rememberedSwitch == empty) {
                rememberedSwitch = new SwitchTask(4, selections);
                composer2.updateRememberedValue(rememberedSwitch);
            }
            Action switchAction = (Action) rememberedSwitch;
            boolean dismissible = this.dismissible;
            boolean dismissibleChanged = composer2.changedBoolean(dismissible);
            Object rememberedNegation = composer2.rememberedValue();
            if (dismissibleChanged || rememberedNegation == empty) {
                // BooleanValue kind 0 returns the negation, so dismissible true yields an Action
                // returning false.
                rememberedNegation = new BooleanValue(0, dismissible);
                composer2.updateRememberedValue(rememberedNegation);
            }
            Action notDismissible = (Action) rememberedNegation;
            // expanded, the selection set and the list source all feed the handler; expanded
            // becomes its selected flag, so when the sheet is expanded a click selects every other
            // account instead of toggling.
            boolean selectionInputsChanged = composer2.changedBoolean(expanded) | composer2.changed(selections) | composer2.changed(listAction);
            Object rememberedSelection = composer2.rememberedValue();
            if (selectionInputsChanged || rememberedSelection == empty) {
                rememberedSelection = new SelectionHandler(0, selections, listAction, expanded);
                composer2.updateRememberedValue(rememberedSelection);
            }
            Handler2 onSelect = (Handler2) rememberedSelection;
            yd.c_2 dismissHandler = this.onDismiss;
            // Each changed call is chained with | rather than ||, so every comparison runs on
            // every composition in the same order; any of the five inputs changing rebuilds the
            // confirm action.
            boolean dismissInputsChanged = composer2.changed(dismissHandler) | composer2.changed(selections);
            boolean sheetInputsChanged = dismissInputsChanged | composer2.changed(sheet);
            boolean scopeInputsChanged = sheetInputsChanged | composer2.changedInstance(coroutineScope);
            yd.a_2 bottom = this.bottomContent;
            boolean confirmInputsChanged = scopeInputsChanged | composer2.changed(bottom);
            Object rememberedConfirm = composer2.rememberedValue();
            if (confirmInputsChanged || rememberedConfirm == empty) {
                SheetLaunchAction sheetLaunch = new SheetLaunchAction(dismissHandler, selections, sheet, coroutineScope, bottom);
                composer2.updateRememberedValue(sheetLaunch);
                rememberedConfirm = sheetLaunch;
            }
            Action confirmAction = (Action) rememberedConfirm;
            AccountsPanelKt.AccountsPanel(listAction, switchAction, notDismissible, onSelect, header, confirmAction, content, composer2, 0);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
