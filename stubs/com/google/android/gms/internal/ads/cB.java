// Stand-in for a Google Mobile Ads internal (play-services-ads, obfuscated): declarations only, for the library kinds of app/gallery/MediaGalleryHelper.java.
package com.google.android.gms.internal.ads;

/** Result callback: C on failure, e on success. */
public interface cB {
    void C(Throwable throwable);

    void e(Object result);
}
