package app.accounts;

import core.Unit;
import coroutines.CoroutineBuilders;
import coroutines.CoroutineScope;
import functions.Action;
import functions.Handler2;
import intrinsics.Intrinsics;
import sheetops.SheetStateTask;
import sheets.SheetState;
import state.StateSet;

/**
 * Confirm action: hands the selections to the handler, then launches the sheet task and runs the
 * source once the job completes.
 */
public final class SheetLaunchAction implements Action {
    public final Handler2 onSelect;
    public final StateSet selections;
    public final SheetState sheetState;
    public final CoroutineScope scope;
    public final Action source;

    public SheetLaunchAction(Handler2 handler2, StateSet set, SheetState sheetState, CoroutineScope coroutineScope, Action action) {
        this.onSelect = handler2;
        this.selections = set;
        this.sheetState = sheetState;
        this.scope = coroutineScope;
        this.source = action;
    }

    @Override
    public final Object invoke() {
        // Runs synchronously before the launch, so the handler sees the selections as they are
        // when confirm is pressed.
        this.onSelect.invoke(this.selections);
        app.tasks.ChangeAction completion = new app.tasks.ChangeAction(2, this.source);
        SheetState sheet = this.sheetState;
        Intrinsics.checkNotNullParameter(sheet, "<this>");
        CoroutineScope launchScope = this.scope;
        Intrinsics.checkNotNullParameter(launchScope, "scope");
        // The completion wrapper around source is attached to the launched job and runs when that
        // job completes.
        CoroutineBuilders.launch(launchScope, null, null, new SheetStateTask(sheet, null, 0), 3).invokeOnCompletion(completion);
        return Unit.INSTANCE;
    }
}
