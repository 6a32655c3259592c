// Stand-in for an androidx.sqlite internal (obfuscated): declarations only, for the library kind of app/gallery/MediaGalleryHelper.java.
package app.ads2;

/** Open-helper callback. */
public class C_2 {
}
