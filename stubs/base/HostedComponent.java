// Stand-in for a play-services-measurement internal under an invented name (the base of the components a measurement host owns) : plain declarations of the called members only, no job runs through it
package base;

import app.analytics.AnalyticsHost;
import app.analytics.EventRecord;
import app.analytics.Logger;

public class HostedComponent {
    public final Object host;

    public HostedComponent(AnalyticsHost host) {
        this.host = host;
    }

    public Logger logger() {
        return ((AnalyticsHost) host).logger;
    }

    /** Converts a stored event record to its proto form. */
    public com.google.android.gms.internal.measurement.r1_2 toProto(EventRecord record) {
        return new com.google.android.gms.internal.measurement.r1_2();
    }
}
