// Stand-in for a Google Play services internal (obfuscated): declarations only, for the library kinds of app/gallery/MediaGalleryHelper.java.
package B2;

import java.util.concurrent.atomic.AtomicBoolean;

public class i_2 {
    public static final AtomicBoolean a = new AtomicBoolean();
}
