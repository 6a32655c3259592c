// Stand-in for a Firebase/Play services internal (obfuscated): declarations only, for the library kinds of app/ui/listeners/ResultDispatcher.java
package B4;

public class n_2 {
    public Object a() throws Exception { return null; }
}
