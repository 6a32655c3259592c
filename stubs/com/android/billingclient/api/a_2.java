// Stand-in for an obfuscated/private library internal under an invented name: declarations only, for the library variants of app/bridge/DelegateAdapter.java
package com.android.billingclient.api;

public class a_2 {
    public final String a;
    public a_2(String tag) { this.a = tag; }
    public void b(String format, Object... args) { if (android.util.Log.isLoggable("PlayCore", 4)) android.util.Log.i("PlayCore", c(a, format, args)); }
    public static String c(String tag, String format, Object... args) { return tag + " : " + String.format(java.util.Locale.US, format, args); }
}
