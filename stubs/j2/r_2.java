// Stand-in for a Google Mobile Ads internal (play-services-ads, obfuscated): declarations only, for the library kinds of app/gallery/MediaGalleryHelper.java.
package j2;

import com.google.android.gms.internal.ads.J8;

public class r_2 {
    public static r_2 d = new r_2();
    public J8 c = new J8();
}
