// Stand-in for kotlin.time DurationKt.toDuration under an invented name (a Duration is its raw long value) : plain declarations of the called members only, no job runs through it
package app.support;

import app.time.TimeSpanUnit;

public final class Durations {
    private Durations() {
    }

    /** kotlin.time's raw Duration value: nanoseconds shifted left by one. */
    public static long toDuration(int value, TimeSpanUnit unit) {
        return unit.timeUnit.toNanos(value) << 1;
    }
}
