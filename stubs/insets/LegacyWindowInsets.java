// Stands in for androidx.core.view.WindowInsetsControllerCompat.Impl20/Impl23 (package-private in androidx core).
package insets;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

/** Helper for releases before API 26. */
public class LegacyWindowInsets extends WindowInsetsHelper {
    public final Window window;
    /**
     * Only stored here: this stub has no show or hide, whereas androidx uses this controller to
     * show or hide the keyboard.
     */
    public final Object keyboardController;

    public LegacyWindowInsets(Window window, Object keyboardController) {
        this.window = window;
        this.keyboardController = keyboardController;
    }

    @Override
    public void setLightStatusBars(boolean light) {
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(light);
    }
}
