// Stand-in for a Google Mobile Ads internal (play-services-ads, obfuscated): declarations only, for the library kinds of app/gallery/MediaGalleryHelper.java.
package com.google.android.gms.internal.ads;

import android.content.SharedPreferences;

public class I8 {
    public I8(SharedPreferences preferences) {
    }
}
