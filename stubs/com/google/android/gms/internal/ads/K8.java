// Stand-in for a Google Mobile Ads internal (play-services-ads, obfuscated): declarations only, for the library kinds of app/gallery/MediaGalleryHelper.java.
package com.google.android.gms.internal.ads;

/** Table of feature flags. */
public class K8 {
    public static G8 a = new G8();
    public static G8 O8 = new G8();
    public static G8 P8 = new G8();
    public static G8 Ba = new G8();
}
