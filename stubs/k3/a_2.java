// Stand-in for an obfuscated library internal: declarations only, for the library kinds of app/ui/listeners
package k3;

public interface a_2 {
    void l(Exception exception);
}
