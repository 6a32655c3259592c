// Stand-in for an androidx.sqlite internal (obfuscated): declarations only, for the library kind of app/gallery/MediaGalleryHelper.java.
package B0;

import android.content.Context;

/** Open-helper configuration. */
public class b_2 {
    public Context a;
    public String b;
    public app.ads2.C_2 c;
    public boolean d;
}
