// Stands in for androidx.core.view.WindowInsetsControllerCompat.Impl30 (package-private in androidx core).
package insets;

import android.view.Window;
import android.view.WindowInsetsController;

import androidx.core.view.WindowInsetsControllerCompat;

/** API 30+ helper: built from the window's insets controller; callers also set {@link #window}. */
public class ApiInsets30 extends WindowInsetsHelper {
    public final WindowInsetsController insetsController;
    public final Object keyboardController;
    public Window window;

    public ApiInsets30(WindowInsetsController insetsController, Object keyboardController) {
        this.insetsController = insetsController;
        this.keyboardController = keyboardController;
    }

    @Override
    public void setLightStatusBars(boolean light) {
        // With window set, this stub ignores insetsController; androidx Impl30 always calls
        // setSystemBarsAppearance on its stored controller.
        Window w = this.window;
        if (w != null) {
            new WindowInsetsControllerCompat(w, w.getDecorView()).setAppearanceLightStatusBars(light);
        } else if (insetsController != null && android.os.Build.VERSION.SDK_INT >= 30) {
            int flag = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
            insetsController.setSystemBarsAppearance(light ? flag : 0, flag);
        }
    }
}
