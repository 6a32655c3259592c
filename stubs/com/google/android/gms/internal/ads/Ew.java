// Stand-in for a Google Mobile Ads internal (play-services-ads, obfuscated): OMID Owner, for AdRequestHandler kind 2 (declarations only).
package com.google.android.gms.internal.ads;

public enum Ew { NATIVE, JAVASCRIPT, NONE }
