/*
 * Plain mutable holder of six long timestamps and counters, all starting at zero.
 */
package app.analytics;

public final class TimeStats {
    public long firstTimestamp;
    public long lastTimestamp;
    public long totalDuration;
    public long maxValue;
    public long eventCount;
    public long sessionCount;
}
