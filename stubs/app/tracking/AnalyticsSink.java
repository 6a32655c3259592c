// Stand-in for the measurement flag-supplier interface of PrintControlHandler's merged class.
package app.tracking;

public interface AnalyticsSink {
    Object getFlag();
}
