// Stand-in for an androidx.work internal under its R8 name (Logger: n = tagWithPrefix, k = get, h = debug) : plain declarations of the called members only, no job runs through it
package N0;

import android.util.Log;

public class n_2 {
    private static final n_2 INSTANCE = new n_2();

    public static String n(String tag) {
        return "WM-" + tag;
    }

    public static n_2 k() {
        return INSTANCE;
    }

    public void h(String tag, String message) {
        Log.d(tag, message);
    }
}
