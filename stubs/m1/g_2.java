// Stand-in for an obfuscated library internal: declarations only, for the library kinds of app/ui/listeners
package m1;

public final class g_2 {
    public static f_2 a;
    public static void a(android.graphics.Path path, float start, float end, float offset) { }
}
