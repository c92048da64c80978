/*
 * Applies a stored state to a side sheet when run, choosing by mode: mode 0 treats target as a
 * SideSheetBehavior, and any other mode treats it as a SideSheetCallback.
 */
package app.sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import s3.SideSheetCallback;

public final class SideSheetRunnable implements Runnable {

  public final int mode;
  public final Object target;
  public final int state;

  /**
   * Arguments come in the order state, mode, target, which differs from the field order.
   */
  public SideSheetRunnable(int state, int mode, Object target) {
    this.mode = mode;
    this.target = target;
    this.state = state;
  }

  @Override
  public final void run() {
    // mode 0 settles the behavior's sheet view; any other mode hands the state to the callback
    switch (mode) {
      case 0:
        SideSheetBehavior<?> behav = (SideSheetBehavior<?>) target;
        View sheet = behav.p.get();
        // If no view is there when this runs, nothing happens.
        if (sheet != null) {
          behav.u(sheet, state, false);
        }
        break;

      default:
        ((SideSheetCallback) target).applyState(state);
        break;
    }
  }
}
