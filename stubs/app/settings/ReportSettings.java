// Stand-in for Crashlytics' Settings under an invented name (PrintControlHandler's library kind only).
package app.settings;

import app.data.FeatureFlags;
import app.values.ResultCounter;

public final class ReportSettings {
    public final long expiresAtMillis;
    public final ResultCounter sessionData;
    public final FeatureFlags featureFlags;
    public final double onDemandUploadRatePerMinute;
    public final double onDemandBackoffBase;
    public final int onDemandBackoffStepDurationSeconds;

    /**
     * The constructor takes no settings version or cache duration here, unlike Crashlytics'
     * Settings, which stores both.
     */
    public ReportSettings(long expiresAtMillis, ResultCounter sessionData, FeatureFlags featureFlags, double onDemandUploadRatePerMinute, double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds) {
        this.expiresAtMillis = expiresAtMillis;
        this.sessionData = sessionData;
        this.featureFlags = featureFlags;
        this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.onDemandBackoffStepDurationSeconds = onDemandBackoffStepDurationSeconds;
    }
}
