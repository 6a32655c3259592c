// Stand-in for a Firebase/Play services internal (obfuscated): declarations only, for the library kinds of app/ui/listeners/ResultDispatcher.java
package X3;

public class q_2 {
    public static final Object d = new Object();
    public v4.a_2 a;
    public volatile Object b = d;
}
