// Stand-in for an R8-merged Parcelable.ClassLoaderCreator under an invented name: kind 8 = Material MaterialButton.SavedState (app.button.CheckedSavedState)
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import app.button.CheckedSavedState;

public final class StateCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public StateCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Every kind builds a CheckedSavedState in this stub, unlike the merged creator, which picks
     * its type by kind.
     */
    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        return new CheckedSavedState(source, loader);
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return new CheckedSavedState(source, null);
    }

    @Override
    public Object[] newArray(int size) {
        return new CheckedSavedState[size];
    }
}
