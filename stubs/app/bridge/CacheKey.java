// Stand-in for an obfuscated/private library internal under an invented name: declarations only, for the library variants of app/bridge/DelegateAdapter.java
package app.bridge;

public class CacheKey {
    public final String kind;
    public CacheKey(String kind) { this.kind = kind; }
}
