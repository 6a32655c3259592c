// Stand-in for a Firebase/Play services internal (obfuscated): declarations only, for the library kinds of app/ui/listeners/ResultDispatcher.java
package W2;

public class M_2 {
    public void e(android.graphics.Typeface typeface) { }
}
