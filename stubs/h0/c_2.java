// Stand-in for an androidx internal (obfuscated/private in the real library): declarations only, for the library kinds of app/ui/listeners
package h0;

public final class c_2 {
    public static b_2 a;
}
