// Stand-in for a Google Play services internal (obfuscated): declarations only, for the library kinds of app/gallery/MediaGalleryHelper.java.
package P3;

/** A future result. */
public interface a_2 {
}
