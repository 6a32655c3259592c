// Stand-in for play-services-basement Preconditions under an invented name : plain declarations of the called members only, no job runs through it
package validation;

import android.text.TextUtils;

public final class Require {
    private Require() {
    }

    public static Object notNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static String notEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }
}
