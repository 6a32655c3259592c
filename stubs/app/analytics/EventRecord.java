// Stand-in for a Firebase/Google Analytics measurement internal under the copy's package (a logged event: zzas) : plain declarations of the called members only, no job runs through it
package app.analytics;

import android.os.Bundle;

public final class EventRecord {
    public final AnalyticsHost host;
    public final String origin;
    public final String appId;
    public final String name;
    public final long timestamp;
    public final long previousTimestamp;
    public final Bundle params;

    public EventRecord(AnalyticsHost host, String origin, String appId, String name, long timestamp, long previousTimestamp, Bundle params) {
        this.host = host;
        this.origin = origin;
        this.appId = appId;
        this.name = name;
        this.timestamp = timestamp;
        this.previousTimestamp = previousTimestamp;
        this.params = params;
    }
}
