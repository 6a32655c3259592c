// Stand-in for a Firebase/Play services internal (obfuscated): declarations only, for the library kinds of app/ui/listeners/ResultDispatcher.java
package X3;

public class p_2 {
    public volatile Object a; public volatile Object b;
}
