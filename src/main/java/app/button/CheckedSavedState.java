/*
 * Persists one checked flag on top of the base saved state: it is written after the superclass
 * data, and the parcel constructor reads it back in the same order.
 */
package app.button;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads2.StateCreator;
import app.state.SavedStateBase;

public final class CheckedSavedState extends SavedStateBase {
  public boolean checked;

  public static final Parcelable.Creator<CheckedSavedState> CREATOR = new StateCreator(8);

  public CheckedSavedState(Parcel source, ClassLoader loader) {
    super(source, loader);
    if (loader == null) {
      CheckedSavedState.class.getClassLoader();
    }

    // Any stored value other than 1 reads back as false.
    checked = source.readInt() == 1;
  }

  public CheckedSavedState(Parcelable saved) {
    super(saved);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);

    dest.writeInt(checked ? 1 : 0);
  }
}
