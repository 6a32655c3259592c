// Stand-in for a Firebase/Play services internal (obfuscated): declarations only, for the library kinds of app/ui/listeners/ResultDispatcher.java
package app.ui.listeners;

public class n_2 implements Runnable {
    public n_2(android.content.Context context, int kind) { }
    public void run() { }
}
