// Stand-in for a Firebase Crashlytics internal (obfuscated): declarations only, for the library kinds of TaggedHolder/ResultDispatcher
package d4;

public class n_2 {
    public Worker e;
    public static class Worker { public Object e(Runnable task) { return null; } }
}
