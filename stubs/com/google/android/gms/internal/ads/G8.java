// Stand-in for a Google Mobile Ads internal (play-services-ads, obfuscated): declarations only, for the library kinds of app/gallery/MediaGalleryHelper.java.
package com.google.android.gms.internal.ads;

/** A feature flag. */
public class G8 {
    public Object l() {
        return Boolean.FALSE;
    }
}
