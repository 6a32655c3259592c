// Stand-in for a Firebase Crashlytics / datatransport internal under an invented name (Crashlytics Settings: the report upload rate and backoff) : plain declarations of the called members only, no job runs through it
package settings;

public class ReportSettings {
    public double uploadRatePerMinute;
    public long backoffStepSeconds;
    public double backoffBase;
}
