// Stand-in for a Google Mobile Ads internal (play-services-ads, obfuscated): declarations only, for the library kinds of app/gallery/MediaGalleryHelper.java.
package com.google.android.gms.internal.ads;

public class d9 {
    public static G8 c = new G8();
    public static G8 e = new G8();
    public static G8 g = new G8();
    public static G8 i = new G8();
}
