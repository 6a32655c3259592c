// Stands in for ML Kit's GmsDocumentScanningResult (the scanner's result, put into the result intent as "extra_scanning_result").
package scanning;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** The pages the document scanner produced, in scan order. */
public final class ScanningResult implements Parcelable {
    public final List<ScannedImage> images;

    public ScanningResult(List<ScannedImage> images) {
        this.images = images;
    }

    ScanningResult(Parcel in) {
        ArrayList<ScannedImage> list = new ArrayList<>();
        in.readTypedList(list, ScannedImage.CREATOR);
        this.images = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(images);
    }

    public static final Creator<ScanningResult> CREATOR = new Creator<ScanningResult>() {
        @Override
        public ScanningResult createFromParcel(Parcel in) {
            return new ScanningResult(in);
        }

        @Override
        public ScanningResult[] newArray(int size) {
            return new ScanningResult[size];
        }
    };
}
