// Stands in for ML Kit's GmsDocumentScanningResult.Page (one scanned page: the URI of its image).
package scanning;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/** One scanned page. */
public final class ScannedImage implements Parcelable {
    /**
     * The page's image URI is a public field in this stub, whereas ML Kit's Page exposes it
     * through getImageUri().
     */
    public final Uri uri;

    public ScannedImage(Uri uri) {
        this.uri = uri;
    }

    ScannedImage(Parcel in) {
        this.uri = in.readParcelable(Uri.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(uri, flags);
    }

    public static final Creator<ScannedImage> CREATOR = new Creator<ScannedImage>() {
        @Override
        public ScannedImage createFromParcel(Parcel in) {
            return new ScannedImage(in);
        }

        @Override
        public ScannedImage[] newArray(int size) {
            return new ScannedImage[size];
        }
    };
}
