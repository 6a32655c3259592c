/*
 * Pairs a name with SystemClock.elapsedRealtime() at construction, a clock that keeps counting in
 * deep sleep and ignores wall-clock changes.
 */
package app.analytics;

import android.os.SystemClock;

import clock.WallClock;

public final class SessionStamp {
    public final String name;
    public final long startTime;

    public SessionStamp(AnalyticsEngine engine, String name) {
        this.name = name;
        ((WallClock) engine.clock()).getClass();
        this.startTime = SystemClock.elapsedRealtime();
    }
}
