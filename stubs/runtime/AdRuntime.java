// Stand-in for a Google Mobile Ads internal (play-services-ads, obfuscated): the SDK runtime singleton, for AdRequestHandler kind 1 (declarations only).
package runtime;

import android.content.Context;

public class AdRuntime {
    public static final AdRuntime instance = new AdRuntime();
    public final NetworkStatus networkStatus = new NetworkStatus();

    public static class NetworkStatus {
        public Object resolve(Context context, Object source) {
            return null;
        }
    }
}
