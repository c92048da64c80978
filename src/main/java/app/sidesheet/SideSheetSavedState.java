/*
 * Saves a side sheet's state int in a Parcel, on top of the base saved state, and restores it from
 * there.
 */
package app.sidesheet;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.sidesheet.SideSheetBehavior;

import d1.SavedStateCreator;

import i4.SavedStateBase;

public final class SideSheetSavedState extends SavedStateBase {
  public static final Parcelable.Creator<SideSheetSavedState> CREATOR =
      new SavedStateCreator(9);
  public final int state;

  public SideSheetSavedState(Parcel in, ClassLoader loader) {
    super(in, loader);
    state = in.readInt();
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    // Written after the superclass data, matching the Parcel constructor, which reads the
    // superclass first and then this int.
    dest.writeInt(state);
  }

  public SideSheetSavedState(SideSheetBehavior<?> behavior) {
    super(AbsSavedState.EMPTY_STATE);
    // Captures behavior.h with an empty superstate.
    state = behavior.h;
  }
}
