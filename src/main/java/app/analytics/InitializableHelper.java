/*
 * Host-side one-shot initializer: construction raises the host's registeredComponents, and
 * checkInitialized throws until initialize has marked the helper done.
 */
package app.analytics;

import base.HostedComponent;

public abstract class InitializableHelper extends HostedComponent {

    public boolean initialized;

    public InitializableHelper(AnalyticsHost analyticsHost) {
        super(analyticsHost);
        ((AnalyticsHost) super.host).registeredComponents++;
    }

    public final void checkInitialized() {
        if (!initialized) throw new IllegalStateException("Not initialized");
    }

    public final void initialize() {
        if (initialized) throw new IllegalStateException("Can't initialize twice");
        // Counted as initialized only when onInitialize() returns false.
        if (!onInitialize()) {
            ((AnalyticsHost) super.host).initializedComponents.incrementAndGet();
            // When onInitialize returns true the flag stays false, so initialize may be called
            // again and checkInitialized keeps throwing; the initialized counter is atomic, the
            // registered one is not.
            initialized = true;
        }
    }

    public abstract boolean onInitialize();
}
