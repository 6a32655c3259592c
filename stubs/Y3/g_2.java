// Stand-in for a Firebase/Play services internal (obfuscated): declarations only, for the library kinds of app/ui/listeners/ResultDispatcher.java
package Y3;

public class g_2 extends t.h_2 {
    public static int L;
}
