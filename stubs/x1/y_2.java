// Stand-in for a Glide model-loading internal (obfuscated): declarations only, for the library kinds of app/gallery/MediaGalleryHelper.java.
package x1;

/** Model loader. */
public interface y_2 {
}
