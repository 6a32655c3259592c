// Stand-in for an obfuscated/private library internal under an invented name: declarations only, for the library variants of app/bridge/DelegateAdapter.java
package com.android.billingclient.api;

public class e_2 {
    public Object x;
    public Object y;
    public boolean F;
    public Object G;
    public Object H;
    public void f(String event, java.util.Map params) { }
}
