// Stand-in for a Glide model-loading internal (obfuscated): declarations only, for the library kinds of app/gallery/MediaGalleryHelper.java.
package x1;

import android.content.res.Resources;

import java.io.IOException;

/** Resource opener: data class, close, open. */
public interface z_2 {
    Class b();

    default void c(Object data) throws IOException {
    }

    default Object d(Resources resources, int resourceId, Resources.Theme theme) {
        return null;
    }
}
