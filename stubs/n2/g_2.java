// Stand-in for a Google Mobile Ads internal (play-services-ads, obfuscated): declarations only, for the library kinds of app/ui/listeners/TaggedHolder.java
package n2;

public final class g_2 {
    public static void e(String message, Throwable throwable) { }
    public static void b(String message) { }
}
