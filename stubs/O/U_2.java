// Stand-in for an androidx internal (obfuscated/private in the real library): declarations only, for the library kinds of app/ui/listeners
package O;

public final class U_2 {
    public static d0_2 a(android.view.View view) { return new d0_2(); }
}
