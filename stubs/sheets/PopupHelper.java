// Stand-in for an obfuscated/private library internal under an invented name: declarations only, for the library variants of app/bridge/DelegateAdapter.java
package sheets;

public class PopupHelper {
    public PopupHelper(android.view.View view, viewcompat.WindowInsetsCompat insets) { }
    public void attachWindow(android.view.Window window) { }
}
