// Stand-in for an obfuscated/private library internal under an invented name: declarations only, for the library variants of app/bridge/DelegateAdapter.java
package viewcompat;

public final class ViewCompat {
    public static final java.util.WeakHashMap<android.view.View, Object> viewStates = new java.util.WeakHashMap<>();
    public static WindowInsetsCompat dispatchApplyInsets(android.view.View view, WindowInsetsCompat insets) { return insets; }
}
