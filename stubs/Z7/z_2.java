// Stand-in for a Google Play services internal (obfuscated): declarations only, for the library kinds of app/gallery/MediaGalleryHelper.java.
package Z7;

/** Platform version check. */
public class z_2 {
    public static boolean k() {
        return false;
    }
}
