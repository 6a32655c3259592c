// Stand-in for a Google Play services internal (obfuscated): declarations only, for the library kinds of app/gallery/MediaGalleryHelper.java.
package M2;

import android.content.Context;

/** Instant-app check. */
public class a_2 {
    public static boolean g(Context context) {
        return false;
    }
}
