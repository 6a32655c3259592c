// Stand-in for androidx ViewCompat's API 29 gesture-exclusion helper under an invented name: calls the served ViewCompat
package compat;

import android.view.View;

import java.util.List;

public final class GestureExclusionHelper {
    private GestureExclusionHelper() {
    }

    public static void setExclusionRects(View view, List rects) {
        androidx.core.view.ViewCompat.setSystemGestureExclusionRects(view, rects);
    }
}
