// Stand-in for an obfuscated library internal: declarations only, for the library kinds of app/ui/listeners
package Z2;

public final class u0_2 {
    public static s0_2 b(char c) { return s0_2.UNINITIALIZED; }
}
