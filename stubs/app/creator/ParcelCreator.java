// Stand-in for an R8-merged play-services SafeParcelable creator under an invented name: kind 25 reads the three strings of app.parcel.ThreeStringParcel with the served SafeParcelReader
package app.creator;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ThreeStringParcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * In this stub the kind field is ignored, so every kind reads fields 1 to 3 as strings into a
 * ThreeStringParcel, whereas a merged creator picks its parcel type by kind.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        String x = null;
        String y = null;
        String label = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    x = SafeParcelReader.createString(in, header);
                    break;
                case 2:
                    y = SafeParcelReader.createString(in, header);
                    break;
                case 3:
                    label = SafeParcelReader.createString(in, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new ThreeStringParcel(x, y, label);
    }

    @Override
    public Object[] newArray(int size) {
        return new ThreeStringParcel[size];
    }
}
