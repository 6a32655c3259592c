// Stand-in for Glide MemorySizeCalculator.DisplayMetricsScreenDimensions (package-private in the served library) under an invented name : plain declarations of the called members only, no job runs through it
package app.ui.listeners;

import android.util.DisplayMetrics;

public final class ScreenSize {
    public final DisplayMetrics displayMetrics;

    public ScreenSize(DisplayMetrics displayMetrics) {
        this.displayMetrics = displayMetrics;
    }

    public int getWidthPixels() {
        return displayMetrics.widthPixels;
    }

    public int getHeightPixels() {
        return displayMetrics.heightPixels;
    }
}
