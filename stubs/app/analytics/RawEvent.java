// Stand-in for a Firebase/Google Analytics measurement internal under the copy's package (an event read back from the raw_events table) : plain declarations of the called members only, no job runs through it
package app.analytics;

import android.os.Bundle;

public final class RawEvent {
    public final Object name;
    public final Object params;
    public final long timestamp;
    public final Object origin;

    public RawEvent(String name, Bundle params, long timestamp, String origin) {
        this.name = name;
        this.params = params;
        this.timestamp = timestamp;
        this.origin = origin;
    }
}
