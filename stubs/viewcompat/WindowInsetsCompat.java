// Stand-in for an obfuscated/private library internal under an invented name: declarations only, for the library variants of app/bridge/DelegateAdapter.java
package viewcompat;

public class WindowInsetsCompat {
    public ConsumedInsetsHolder impl;
    public int getTop() { return 0; }
    public int getLeft() { return 0; }
    public int getRight() { return 0; }
    public int getBottom() { return 0; }
    public WindowInsetsCompat replaceInsets(int left, int top, int right, int bottom) { return this; }
}
