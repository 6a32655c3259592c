package app.analytics;

import android.os.Bundle;

/**
 * Small shared helpers: index-message formatting and one-pair analytics bundles (item_name = event name).
 */
public final class AnalyticsBundles {
    private AnalyticsBundles() {
    }

    /** "a" + b + "c" + d, e.g. format("index: ", 3, ", size: ", 2) = "index: 3, size: 2". */
    public static String format(String a, int b, String c, int d) {
        return a + b + c + d;
    }

    /** A Bundle holding the one pair key = value. */
    public static Bundle createBundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static Bundle bundleOf(String key, String value) {
        return createBundle(key, value);
    }
}
