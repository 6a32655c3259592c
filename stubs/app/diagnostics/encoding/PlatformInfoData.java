// Stand-in for a Firebase Crashlytics report model (AutoValue_CrashlyticsReport_Session_OperatingSystem) under the copy's package : plain declarations of the called members only, no job runs through it
package app.diagnostics.encoding;

public final class PlatformInfoData extends PlatformInfo {
    public final int platform;
    public final String version;
    public final String buildVersion;
    public final boolean jailbroken;

    public PlatformInfoData(int platform, String version, String buildVersion, boolean jailbroken) {
        this.platform = platform;
        this.version = version;
        this.buildVersion = buildVersion;
        this.jailbroken = jailbroken;
    }
}
