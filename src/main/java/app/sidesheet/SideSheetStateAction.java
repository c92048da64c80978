/*
 * Handles an outside request to move a side sheet to a given state. It rejects the two transient
 * states and otherwise applies the change at once, posts it to the view, or passes it to sheet.s
 * when no view exists.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.sidesheet.SideSheetBehavior;

import d4.StateChangeAction;

public final class SideSheetStateAction implements StateChangeAction {
  public final SideSheetBehavior<?> sheet;
  public final int state;

  public SideSheetStateAction(SideSheetBehavior<?> sheet, int state) {
    this.sheet = sheet;
    this.state = state;
  }

  @Override
  public final boolean apply(View child) {
    // 1 is the dragging state, 2 the settling state
    if (state == 1 || state == 2) {
      throw new IllegalArgumentException(
          "STATE_"
              + (state == 1 ? "DRAGGING" : "SETTLING")
              + " should not be set externally.");
    } else {
      if (sheet.p != null && sheet.p.get() != null) {
        View sheetView = sheet.p.get();
        SideSheetRunnable startAnimatingAction = new SideSheetRunnable(state, 0, sheet);
        ViewParent viewParent = sheetView.getParent();
        // When the parent has a layout pending and the view is attached, the runnable is posted to
        // the view's queue to run later instead of now; in every other case it runs immediately.
        if (viewParent != null && viewParent.isLayoutRequested()) {
          if (sheetView.isAttachedToWindow()) {
            sheetView.post(startAnimatingAction);
            return true;
          }
        }

        startAnimatingAction.run();
        return true;
      } else {
        // No view is available, so the state goes to sheet.s; every path that does not throw
        // returns true.
        sheet.s(state);
        return true;
      }
    }
  }
}
