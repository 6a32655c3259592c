// Stand-in for a Firebase/Google Analytics measurement internal under the copy's package (the measurement logger: error channel, wrapAppId) : plain declarations of the called members only, no job runs through it
package app.analytics;

import android.util.Log;

public class Logger {
    public final Channel error = new Channel();

    public static LogValue wrapAppId(String appId) {
        return new LogValue(appId);
    }

    public static class Channel {
        public void log(Object value, String message) {
            Log.e("FA", message + ": " + value);
        }

        public void logPair(Object first, Object second, String message) {
            Log.e("FA", message + ": " + first + ", " + second);
        }
    }
}
