// Stands in for androidx.core.view.WindowInsetsControllerCompat.Impl26 (package-private in androidx core).
package insets;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

/** API 26–29 helper for a window. */
public class ApiInsets26 extends WindowInsetsHelper {
    public final Window window;
    public final Object keyboardController;

    public ApiInsets26(Window window, Object keyboardController) {
        this.window = window;
        this.keyboardController = keyboardController;
    }

    @Override
    public void setLightStatusBars(boolean light) {
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(light);
    }
}
