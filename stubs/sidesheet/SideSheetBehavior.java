// Stand-in for a private/obfuscated library internal under an invented name: declarations only, for the library kinds of app/tasks/DispatchRunnable.kt
package sidesheet;

public class SideSheetBehavior<V> {
    public DragHelper i;
    public int h;
    public void w(int state) { }
    public static class DragHelper { public boolean continueSettling() { return false; } }
}
