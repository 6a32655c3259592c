// Stand-in for a Firebase Crashlytics report model (CrashlyticsReport.Session.OperatingSystem) under the copy's package : plain declarations of the called members only, no job runs through it
package app.diagnostics.encoding;

public abstract class PlatformInfo {
}
