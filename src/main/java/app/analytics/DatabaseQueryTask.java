/*
 * Runs one property lookup in the engine's event store for a fixed app id, origin and name, as a
 * Callable whose result is the store's return value. Every branch first calls verifyStarted on the
 * engine and requireInitialized on the store, so the query only runs after both checks.
 */
package app.analytics;

import java.util.concurrent.Callable;

public final class DatabaseQueryTask implements Callable {
    public final int taskType;
    public final String appId;
    public final String origin;
    public final String name;
    /**
     * The engine and its store are read through this owner on each call, not captured at
     * construction.
     */
    public final AnalyticsService owner;

    public DatabaseQueryTask(AnalyticsService owner, String appId, String origin, String name, int taskType) {
        this.taskType = taskType;
        this.appId = appId;
        this.origin = origin;
        this.name = name;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        // taskType picks the query: 0 and 2 call queryProperties, while 1 and every other value,
        // negatives included, call queryConditionalProperties.
        switch (this.taskType) {
            case 0: {
                this.owner.engine.verifyStarted();
                EventStore store = this.owner.engine.store;
                AnalyticsEngine.requireInitialized(store);
                return store.queryProperties(this.appId, this.origin, this.name);
            }
            case 1: {
                this.owner.engine.verifyStarted();
                EventStore store = this.owner.engine.store;
                AnalyticsEngine.requireInitialized(store);
                return store.queryConditionalProperties(this.appId, this.origin, this.name);
            }
            case 2: {
                this.owner.engine.verifyStarted();
                EventStore store = this.owner.engine.store;
                AnalyticsEngine.requireInitialized(store);
                return store.queryProperties(this.appId, this.origin, this.name);
            }
            default: {
                this.owner.engine.verifyStarted();
                EventStore store = this.owner.engine.store;
                AnalyticsEngine.requireInitialized(store);
                return store.queryConditionalProperties(this.appId, this.origin, this.name);
            }
        }
    }
}
