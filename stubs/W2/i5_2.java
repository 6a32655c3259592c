// Stand-in for an obfuscated library internal: declarations only, for the library kinds of app/ui/listeners
package W2;

public enum i5_2 {
    NO_ERROR, CANCELLED;
}
