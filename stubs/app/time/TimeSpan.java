// Stand-in for a boxed kotlin.time.Duration under an invented name : plain declarations of the called members only, no job runs through it
package app.time;

public final class TimeSpan {
    public final long rawValue;

    public TimeSpan(long rawValue) {
        this.rawValue = rawValue;
    }
}
