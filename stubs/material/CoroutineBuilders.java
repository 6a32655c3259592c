// Stand-in for Material MaterialColors under an invented name: resolveColor = getColor(View, attr), layerColor(bg, alpha, overlay) = layer(bg, overlay, alpha)
package material;

import android.view.View;

import com.google.android.material.color.MaterialColors;

public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    public static int resolveColor(View view, int colorAttributeResId) {
        return MaterialColors.getColor(view, colorAttributeResId);
    }

    public static int layerColor(int backgroundColor, float overlayAlpha, int overlayColor) {
        return MaterialColors.layer(backgroundColor, overlayColor, overlayAlpha);
    }
}
