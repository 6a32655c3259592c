// Stand-in for an androidx.sqlite internal (obfuscated): declarations only, for the library kind of app/gallery/MediaGalleryHelper.java.
package B0;

/** Open helper. */
public interface d_2 {
}
