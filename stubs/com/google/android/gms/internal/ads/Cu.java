// Stand-in for a Google Mobile Ads internal (play-services-ads, obfuscated): a one-argument consumer, implemented by AdRequestHandler kind 3 (declarations only).
package com.google.android.gms.internal.ads;

public interface Cu {
    void j(Object value);
}
