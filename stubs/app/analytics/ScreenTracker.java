// Stand-in for a Firebase/Google Analytics measurement internal under the copy's package (the screen-view logger) : plain declarations of the called members only, no job runs through it
package app.analytics;

import android.os.Bundle;

public interface ScreenTracker {
    EventUtils utils();

    void logScreenView(ScreenInfo screen, ScreenInfo lastScreen, long timestamp, boolean isManual, Bundle params);
}
