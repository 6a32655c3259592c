// Stand-in for an androidx.privacysandbox.ads internal (obfuscated): declarations only, for the library kinds of app/gallery/MediaGalleryHelper.java.
package r0;

import android.content.Context;

/** The topics client; null when the platform has none. */
public class b_2 {
    public static b_2 a(Context context) {
        return null;
    }

    public P3.a_2 b(t0.a_2 request) {
        return null;
    }
}
