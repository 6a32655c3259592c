// Stand-in for a Firebase/Play services internal (obfuscated): declarations only, for the library kinds of app/ui/listeners/ResultDispatcher.java
package d3;

public class i_2 {
    public void b(Object result) { }
    public void a(Exception exception) { }
}
