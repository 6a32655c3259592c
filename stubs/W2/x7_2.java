// Stand-in for a Firebase/Play services internal (obfuscated): declarations only, for the library kinds of app/ui/listeners/ResultDispatcher.java
package W2;

public final class x7_2 {
    public static String c(String tag) { return "TransportRuntime." + tag; }
}
