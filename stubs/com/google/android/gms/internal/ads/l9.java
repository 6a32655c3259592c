// Stand-in for a Google Mobile Ads internal (play-services-ads, obfuscated): declarations only, for the library kinds of app/gallery/MediaGalleryHelper.java.
package com.google.android.gms.internal.ads;

public class l9 {
    public static G8 a = new G8();
    public static G8 h = new G8();
    public static G8 i = new G8();
}
