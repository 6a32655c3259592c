// Stand-in for an obfuscated library internal: declarations only, for the library kinds of app/ui/listeners
package Z2;

public enum s0_2 {
    UNINITIALIZED;
}
