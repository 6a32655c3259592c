// Stand-in for an obfuscated/private library internal under an invented name: declarations only, for the library variants of app/bridge/DelegateAdapter.java
package app.analytics;

public class AnalyticsService {
    public Object monitor;
    public void ensureReady() { }
    public void ensureInitialized() { }
    public SessionState getSessionState() { return null; }
    public Scheduler getSessionScheduler() { return null; }
    public Object getClock() { return null; }
    public Logger getLogger() { return null; }
    public EventRecorder getEventRecorder() { return null; }
    public static class Scheduler { public void reset() { } }
    public static class Logger { public LogLevel info; }
    public static class LogLevel { public void logValue(Object value, String message) { } public void log(String message) { } }
    public static class EventRecorder {
    public void setUserProperty(String origin, String name, Object value, long timestamp) { }
    public void logEvent(long timestamp, android.os.Bundle params, String origin, String name) { }
    }
    // the measurement engine that app/analytics' DatabaseQueryTask, RawEventBatchTask and ScreenEventTask read
    public AnalyticsEngine engine;
}
