// Stand-in for a Google Mobile Ads internal (play-services-ads, obfuscated), for AdRequestHandler kinds 1/3 (declarations only).
package com.google.android.gms.internal.ads;

public class cL {
}
