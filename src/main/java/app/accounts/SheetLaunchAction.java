/*
 * Confirm action for the account sheet: hands the selection set to onSelect, then launches a
 * SheetStateTask on the sheet state within the given scope. A ChangeAction of kind 2 over source
 * is attached as the completion handler of the launched job.
 */
package app.accounts;

import core.Unit;
import coroutines.CoroutineBuilders;
import ke.b0_2;
import functions.Action;
import intrinsics.Intrinsics;
import sheetops.SheetStateTask;
import o0.i2_2;
import state.StateSet;

public final class SheetLaunchAction implements Action {
    public final yd.c_2 onSelect;
    public final StateSet selections;
    public final i2_2 sheetState;
    public final b0_2 scope;
    public final yd.a_2 source;

    public SheetLaunchAction(yd.c_2 handler2, StateSet set, i2_2 sheetState, b0_2 coroutineScope, yd.a_2 action) {
        this.onSelect = handler2;
        this.selections = set;
        this.sheetState = sheetState;
        this.scope = coroutineScope;
        this.source = action;
    }

    @Override
    public final Object invoke() {
        // onSelect receives the StateSet object itself; nothing here copies it.
        this.onSelect.k(this.selections);
        app.tasks.ChangeAction completion = new app.tasks.ChangeAction(2, this.source);
        i2_2 sheet = this.sheetState;
        Intrinsics.checkNotNullParameter(sheet, "<this>");
        b0_2 launchScope = this.scope;
        Intrinsics.checkNotNullParameter(launchScope, "scope");
        // The completion handler is attached to the job that launch returns, so it runs when that
        // job completes.
        CoroutineBuilders.launch(launchScope, null, null, new SheetStateTask(sheet, null, 0), 3).invokeOnCompletion(completion);
        return Unit.INSTANCE;
    }
}
