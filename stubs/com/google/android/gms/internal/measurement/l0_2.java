// Stand-in for a Firebase/Play services internal (obfuscated): declarations only, for the library kinds of app/ui/listeners/ResultDispatcher.java
package com.google.android.gms.internal.measurement;

public class l0_2 {
    public void a(android.content.Intent intent) { }
}
