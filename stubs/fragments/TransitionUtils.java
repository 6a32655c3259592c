// Stand-in for a private/obfuscated library internal under an invented name: declarations only, for the library kinds of app/tasks/DispatchRunnable.kt
package fragments;

public final class TransitionUtils {
    public static void setVisibility(int visibility, java.util.ArrayList<android.view.View> views) { }
}
