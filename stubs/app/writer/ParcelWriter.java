// Stand-in for play-services-basement SafeParcelWriter under an invented name, in the call form the code uses; each member calls the served SafeParcelWriter
package app.writer;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** header is the object-header magic (20293) that the served writer puts itself. */
    public static int beginObjectHeader(Parcel dest, int header) {
        return SafeParcelWriter.beginObjectHeader(dest);
    }

    public static void writeString(Parcel dest, int fieldId, String value) {
        SafeParcelWriter.writeString(dest, fieldId, value, false);
    }

    public static void finishObjectHeader(Parcel dest, int token) {
        SafeParcelWriter.finishObjectHeader(dest, token);
    }
}
