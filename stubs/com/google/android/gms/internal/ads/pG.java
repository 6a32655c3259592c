// Stand-in for a Google Mobile Ads internal (play-services-ads, obfuscated): a protobuf message builder, for AdRequestHandler kind 1 (declarations only).
package com.google.android.gms.internal.ads;

public class pG {
    public Object y;

    public void e() {}

    public Object c() {
        return y;
    }
}
