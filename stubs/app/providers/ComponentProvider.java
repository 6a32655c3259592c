// Stand-in for a Firebase common internal (renamed): a string lookup, for CompatBridge (declarations only).
package app.providers;

public interface ComponentProvider {
    String lookup(String key, String fallback);
}
