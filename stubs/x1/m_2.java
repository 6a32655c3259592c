// Stand-in for a Glide model-loading internal (obfuscated): declarations only, for the library kinds of app/gallery/MediaGalleryHelper.java.
package x1;

import android.content.Context;

/** Resource loader. */
public class m_2 implements y_2 {
    public m_2(Context context, Object source) {
    }
}
