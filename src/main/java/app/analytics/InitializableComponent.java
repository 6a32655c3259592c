/*
 * Base for engine components with one-shot setup: construction raises the engine's componentCount,
 * and initialize runs onInitialize once, then raises initializedComponentCount and sets the flag
 * that checkInitialized tests.
 */
package app.analytics;

public abstract class InitializableComponent extends EngineComponent {

    public boolean initialized;

    public InitializableComponent(AnalyticsEngine engine) {
        super(engine);
        this.engine.componentCount++;
    }

    public final void checkInitialized() {
        if (!initialized) throw new IllegalStateException("Not initialized");
    }

    public final void initialize() {
        if (initialized) throw new IllegalStateException("Can't initialize twice");
        // The result is ignored here; if onInitialize throws, neither the counter nor the flag
        // changes.
        onInitialize();
        this.engine.initializedComponentCount++;
        initialized = true;
    }

    public abstract boolean onInitialize();
}
