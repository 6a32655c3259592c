// Stand-in for Material MaterialColors under an invented name: resolveColor = MaterialColors.getColor(View, attr)
package app.coroutines;

import android.view.View;

import com.google.android.material.color.MaterialColors;

public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    public static int resolveColor(View view, int colorAttributeResId) {
        return MaterialColors.getColor(view, colorAttributeResId);
    }
}
