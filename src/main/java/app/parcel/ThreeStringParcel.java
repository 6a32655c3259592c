/*
 * Holds three strings and serializes them as fields 1, 2 and 3 inside an object header that
 * ParcelWriter opens and then closes.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.base.AbstractParcelable;
import app.creator.ParcelCreator;
import app.writer.ParcelWriter;

/**
 * ThreeStringParcel is a Parcelable that holds three strings.
 */
public final class ThreeStringParcel extends AbstractParcelable {
    public final String x;
    public final String y;
    public final String label;

    public static final Parcelable.Creator<ThreeStringParcel> CREATOR =
            new ParcelCreator(25);

    public ThreeStringParcel(String x, String y, String label) {
        this.x = x;
        this.y = y;
        this.label = label;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The token returned here must be passed to finishObjectHeader, so every field write has
        // to sit between the two calls.
        int token = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeString(dest, 1, x);
        ParcelWriter.writeString(dest, 2, y);
        ParcelWriter.writeString(dest, 3, label);
        ParcelWriter.finishObjectHeader(dest, token);
    }
}
