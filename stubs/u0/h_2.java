// Stand-in for an androidx internal (obfuscated/private in the real library): declarations only, for the library kinds of app/ui/listeners
package u0;

public final class h_2 {
    public static android.os.Handler a(android.os.Looper looper) { return android.os.Handler.createAsync(looper); }
}
