// Stand-in for a Firebase/Google Analytics measurement internal under the copy's package (the measurement event utilities) : plain declarations of the called members only, no job runs through it
package app.analytics;

import android.os.Bundle;

import java.util.List;

public class EventUtils {
    public void mergeParams(Bundle target, Bundle defaults) {
    }

    public void trimParams(RawEvent event, int limit) {
    }

    public void sendBoolean(com.google.android.gms.internal.measurement.c0_2 callback, boolean value) {
    }

    public Bundle buildEventParams(String eventName, Bundle params, List allowedKeys, boolean isInternal) {
        return params != null ? new Bundle(params) : new Bundle();
    }
}
