// Stand-in for a Google Mobile Ads internal (play-services-ads, obfuscated): OMID ImpressionType, for AdRequestHandler kind 2 (declarations only).
package com.google.android.gms.internal.ads;

public enum Cw { DEFINED_BY_JAVASCRIPT, UNSPECIFIED, LOADED, BEGIN_TO_RENDER, ONE_PIXEL, VIEWABLE, AUDIBLE, OTHER }
