// Stand-in for a Firebase Crashlytics internal (obfuscated): declarations only, for the library kinds of TaggedHolder/ResultDispatcher
package d4;

public class l_2 implements Runnable {
    public l_2(n_2 controller, long elapsed, String message) { }
    public void run() { }
}
