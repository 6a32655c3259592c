// Stand-in for a Google Mobile Ads internal (play-services-ads, obfuscated): a protobuf tri-state enum, for AdRequestHandler kind 1 (declarations only).
package com.google.android.gms.internal.ads;

public enum z8 { ENUM_FALSE, ENUM_TRUE, ENUM_UNKNOWN }
