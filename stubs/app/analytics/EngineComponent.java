// Stand-in for a Firebase/Google Analytics measurement internal under the copy's package (a component of the measurement engine) : plain declarations of the called members only, no job runs through it
package app.analytics;

public abstract class EngineComponent {
    public final AnalyticsEngine engine;

    public EngineComponent(AnalyticsEngine engine) {
        this.engine = engine;
    }
}
