// Stand-in for an androidx.privacysandbox.ads internal (obfuscated): declarations only, for the library kinds of app/gallery/MediaGalleryHelper.java.
package t0;

/** A topics request. */
public class a_2 {
    public a_2(String sdkName, boolean shouldRecordObservation) {
    }
}
