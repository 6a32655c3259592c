// Stand-in for a Glide model-loading internal (obfuscated): declarations only, for the library kinds of app/gallery/MediaGalleryHelper.java.
package x1;

/** Multi-model-loader factory. */
public class D_2 {
    public y_2 b(Class modelClass, Class dataClass) {
        return null;
    }
}
