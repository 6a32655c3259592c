// Stand-in for a Google Mobile Ads internal (play-services-ads, obfuscated): a request-count tracker, for AdRequestHandler kind 1 (declarations only).
package com.google.android.gms.internal.ads;

public class Xp {
    public final Object h = new Object();
    public final Object j = new Object();
    public final Object g = new Object();
    public long c;
    public long e;
    public long b;

    public long b() {
        return b;
    }
}
