// Stand-in for a Google Mobile Ads internal (play-services-ads, obfuscated): declarations only, for the library kinds of app/gallery/MediaGalleryHelper.java.
package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicReference;

public class A9 {
    public static final AtomicReference<I8> a = new AtomicReference<>();
}
