// Stand-in for a Firebase/Play services internal (obfuscated): declarations only, for the library kinds of app/ui/listeners/ResultDispatcher.java
package t;

public class h_2 {
    public boolean i(Object value) { return false; }
    public boolean j(Throwable throwable) { return false; }
}
