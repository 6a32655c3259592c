// Stand-in for an obfuscated/private library internal under an invented name: declarations only, for the library variants of app/bridge/DelegateAdapter.java
package com.google.android.gms.internal.ads;

public class Dw {
    public final java.util.Map<String, Object> c = new java.util.HashMap<>();
    public static void a(Dw service, String sessionId) { }
}
