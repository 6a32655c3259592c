/*
 * Runs one of three screen-related jobs chosen by taskType, which is why the fields are typed
 * Object and cast per branch. Type 0 sets or clears the engine's current screen key and ScreenInfo
 * on the worker thread, type 1 forwards to PropertyUpdater.setProperty, and any other type logs a
 * screen_view through a ScreenTracker.
 */
package app.analytics;

import android.os.Bundle;

public final class ScreenEventTask implements Runnable {
    public final int taskType;
    public final Object owner;
    public final Object screenClass;
    public final Object screenName;
    public final long timestamp;
    public final Object target;

    public ScreenEventTask(Object owner, Object target, Object screenName, Object screenClass, long timestamp, int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.screenName = screenName;
        this.screenClass = screenClass;
        this.timestamp = timestamp;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                String targetName = (String) this.target;
                ScreenInfo screen = null;
                AnalyticsEngine engine;
                String key;
                // A null target means a clear request: no ScreenInfo is built, so the engine's
                // current screen becomes null.
                if (targetName == null) {
                    engine = ((AnalyticsService) this.owner).engine;
                    key = (String) this.screenName;
                    engine.scheduler().checkOnWorkerThread();
                    String current = engine.currentScreenKey;
                    // Clearing is skipped while a different key is active.
                    if (current != null && !current.equals(key)) {
                        // Example: with current key "a" and this key "b", nothing changes; with
                        // current null or "b", the key becomes "b" and the screen null.
                        return;
                    }
                } else {
                    // A non-null target always replaces the current key and screen, whatever key
                    // was active.
                    screen = new ScreenInfo(this.timestamp, (String) this.screenClass, targetName);
                    engine = ((AnalyticsService) this.owner).engine;
                    key = (String) this.screenName;
                    engine.scheduler().checkOnWorkerThread();
                    String current = engine.currentScreenKey;
                    if (current != null) {
                        current.equals(key);
                    }
                }
                engine.currentScreenKey = key;
                engine.currentScreen = screen;
                return;
            case 1:
                ((PropertyUpdater) this.owner).setProperty((String) this.target, (String) this.screenName, this.screenClass, this.timestamp);
                return;
            default:
                ScreenTracker tracker = (ScreenTracker) this.owner;
                Bundle bundle = (Bundle) this.target;
                ScreenInfo screenInfo = (ScreenInfo) this.screenName;
                ScreenInfo lastScreenInfo = (ScreenInfo) this.screenClass;
                // The caller's bundle is modified in place: screen_name and screen_class are
                // dropped before the screen_view parameters are built from it, and a null bundle
                // is passed on as null.
                if (bundle != null) {
                    bundle.remove("screen_name");
                    bundle.remove("screen_class");
                }
                tracker.logScreenView(screenInfo, lastScreenInfo, this.timestamp, true, tracker.utils().buildEventParams("screen_view", bundle, null, false));
                return;
        }
    }
}
