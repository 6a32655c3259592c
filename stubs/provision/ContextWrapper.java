// Stand-in for an obfuscated/private library internal under an invented name: declarations only, for the library variants of app/bridge/DelegateAdapter.java
package provision;

public class ContextWrapper {
    public final android.content.Context context;
    public ContextWrapper(android.content.Context context) { this.context = context; }
}
