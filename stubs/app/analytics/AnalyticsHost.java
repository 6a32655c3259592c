// Stand-in for a Firebase/Google Analytics measurement internal under the copy's package (the measurement host that owns the components: zzio) : plain declarations of the called members only, no job runs through it
package app.analytics;

import java.util.concurrent.atomic.AtomicInteger;

public class AnalyticsHost {
    public int registeredComponents;
    public final AtomicInteger initializedComponents = new AtomicInteger();
    public final Logger logger = new Logger();
    public EventUtils utils;
    public Boolean enabledFlag;

    public ServiceConnector connector() {
        return new ServiceConnector();
    }

    public static void ensureReady(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
