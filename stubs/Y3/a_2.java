// Stand-in for a Firebase/Play services internal (obfuscated): declarations only, for the library kinds of app/ui/listeners/ResultDispatcher.java
package Y3;

public class a_2 {
    public int F; public android.os.StrictMode.ThreadPolicy G;
}
