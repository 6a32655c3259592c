// Stand-in for an obfuscated/private library internal under an invented name: declarations only, for the library variants of app/bridge/DelegateAdapter.java
package com.android.billingclient.api;

public class g_2 {
    public boolean b;
    public Object e;
    public int c;
    public void b(int state) { }
}
