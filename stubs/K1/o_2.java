// Stand-in for an obfuscated library internal: declarations only, for the library kinds of app/ui/listeners
package K1;

public final class o_2 {
    private static android.os.Handler handler;
    public static synchronized android.os.Handler f() { if (handler == null) handler = new android.os.Handler(android.os.Looper.getMainLooper()); return handler; }
}
