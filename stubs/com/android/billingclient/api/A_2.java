// Stand-in for a Google Mobile Ads internal (play-services-ads, obfuscated) under a billing package name: the offline-signal statistics writer, for AdRequestHandler kind 1 (declarations only).
package com.android.billingclient.api;

public class A_2 {
    public Object y;
}
