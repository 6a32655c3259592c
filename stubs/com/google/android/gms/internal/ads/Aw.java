// Stand-in for a Google Mobile Ads internal (play-services-ads, obfuscated): OMID CreativeType, for AdRequestHandler kind 2 (declarations only).
package com.google.android.gms.internal.ads;

public enum Aw { DEFINED_BY_JAVASCRIPT, HTML_DISPLAY, NATIVE_DISPLAY, VIDEO, AUDIO }
