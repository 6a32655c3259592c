// Stand-in for an androidx.sqlite internal (obfuscated): declarations only, for the library kind of app/gallery/MediaGalleryHelper.java.
package B0;

/** Open-helper factory. */
public interface c_2 {
    d_2 f(b_2 configuration);
}
