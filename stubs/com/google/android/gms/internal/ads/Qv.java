// Stand-in for a Google Mobile Ads internal (play-services-ads, obfuscated): a one-argument callback, implemented by AdRequestHandler kind 1 (declarations only).
package com.google.android.gms.internal.ads;

public interface Qv {
    Object j_4(Object value);
}
