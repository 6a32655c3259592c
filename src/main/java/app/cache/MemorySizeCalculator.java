/*
 * Reads device memory traits at construction: it keeps the activity service and screen metrics and
 * picks a memory multiplier from the platform level.
 */
package app.cache;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import app.ui.listeners.ScreenSize;

public final class MemorySizeCalculator {
    public static final int SCREEN_SIZE_MULTIPLIER = Build.VERSION.SDK_INT < 26 ? 4 : 1;

    public final ActivityManager activityManager;
    public float memoryMultiplier = SCREEN_SIZE_MULTIPLIER;
    public final Context context;
    public final ScreenSize screenDimens;

    public MemorySizeCalculator(Context context) {
        this.context = context;
        this.activityManager = (ActivityManager) context.getSystemService("activity");
        this.screenDimens = new ScreenSize(context.getResources().getDisplayMetrics());
        // The multiplier starts at 4 below API 26 and at 1 from 26 on; a low-RAM device on 26 or
        // later drops it to 0.
        if (Build.VERSION.SDK_INT >= 26) {
            if (this.activityManager.isLowRamDevice()) {
                this.memoryMultiplier = 0.0f;
            }
        }
    }
}
