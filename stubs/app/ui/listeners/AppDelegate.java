// Stand-in for an obfuscated/private library internal under an invented name: declarations only, for the library variants of app/bridge/DelegateAdapter.java
package app.ui.listeners;

public class AppDelegate {
    public int updateTopInset(viewcompat.WindowInsetsCompat insets, android.graphics.Rect rect) { return 0; }
}
