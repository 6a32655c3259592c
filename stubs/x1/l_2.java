// Stand-in for a Glide model-loading internal (obfuscated): declarations only, for the library kinds of app/gallery/MediaGalleryHelper.java.
package x1;

/** Model-loader factory. */
public interface l_2 {
    y_2 r(D_2 factory);
}
