// Stand-in for an obfuscated/private library internal under an invented name: declarations only, for the library variants of app/bridge/DelegateAdapter.java
package provision;

public class ContextProvider {
    public Holder holder;
    public static class Holder { public android.content.Context context; }
}
