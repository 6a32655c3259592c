// Stand-in for an obfuscated/private library internal under an invented name: declarations only, for the library variants of app/bridge/DelegateAdapter.java
package com.google.android.gms.internal.ads;

public class ey {
    public int a; public String b;
}
