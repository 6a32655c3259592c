// Stand-in for a Google Mobile Ads internal (play-services-ads, obfuscated): declarations only, for the library kinds of app/gallery/MediaGalleryHelper.java.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.SharedPreferences;

public class k8 {
    public static SharedPreferences f(Context context) {
        return null;
    }
}
