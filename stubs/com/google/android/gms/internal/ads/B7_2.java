// Stand-in for a Google Mobile Ads internal (play-services-ads, obfuscated): the offline-signal statistics protobuf message, for AdRequestHandler kind 1 (declarations only).
package com.google.android.gms.internal.ads;

public class B7_2 {
    public static pG O() {
        pG builder = new pG();
        builder.y = new B7_2();
        return builder;
    }

    public byte[] d() {
        return new byte[0];
    }

    public static void A(B7_2 message, Object value) {}
    public static void B(B7_2 message, Object value) {}
    public static void C(B7_2 message, Object value) {}
    public static void D(B7_2 message, Object value) {}
    public static void E(B7_2 message, Object value) {}
    public static void F(B7_2 message, Object value) {}
    public static void G(B7_2 message, Object value) {}
    public static void H(B7_2 message, Object value) {}
    public static void I(B7_2 message, Object value) {}
    public static void J(B7_2 message, Object value) {}
    public static void K(B7_2 message, Object value) {}
    public static void L(B7_2 message, Object value) {}
    public static void z(B7_2 message, long value) {}
}
