// Stand-in for a Firebase/Google Analytics measurement internal under the copy's package (the measurement service engine: zzkz) : plain declarations of the called members only, no job runs through it
package app.analytics;

public class AnalyticsEngine {
    public int componentCount;
    public int initializedComponentCount;
    public EventStore store;
    public String currentScreenKey;
    public ScreenInfo currentScreen;

    public Settings config() {
        return new Settings();
    }

    public void verifyStarted() {
    }

    public WorkerScheduler scheduler() {
        return new WorkerScheduler();
    }

    public Object clock() {
        return new clock.WallClock();
    }

    public static void requireInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Upload Component not created");
        }
    }

    public static class WorkerScheduler {
        public void checkOnWorkerThread() {
        }
    }
}
