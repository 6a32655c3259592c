// Stand-in for a Firebase/Google Analytics measurement internal under the copy's package (a screen view: id, class, name) : plain declarations of the called members only, no job runs through it
package app.analytics;

public final class ScreenInfo {
    public final long timestamp;
    public final String screenClass;
    public final String screenName;

    public ScreenInfo(long timestamp, String screenClass, String screenName) {
        this.timestamp = timestamp;
        this.screenClass = screenClass;
        this.screenName = screenName;
    }
}
