// Stand-in for a Firebase/Google Analytics measurement internal under the copy's package (proto merge and bundle-array helpers) : plain declarations of the called members only, no job runs through it
package app.analytics;

import android.os.Parcelable;

import java.io.IOException;

public final class ProtoHelper {
    private ProtoHelper() {
    }

    public static Object mergeFrom(Object builder, byte[] data) throws IOException {
        return builder;
    }

    public static Parcelable[] toBundleArray(com.google.android.gms.internal.measurement.P2_2 values) {
        return new Parcelable[0];
    }
}
