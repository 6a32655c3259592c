// Stand-in for an androidx.sqlite internal (obfuscated): declarations only, for the library kind of app/gallery/MediaGalleryHelper.java.
package C0;

import android.content.Context;

/** Framework open helper. */
public class e_2 implements B0.d_2 {
    public e_2(Context context, String name, app.ads2.C_2 callback, boolean useNoBackupDirectory) {
    }
}
