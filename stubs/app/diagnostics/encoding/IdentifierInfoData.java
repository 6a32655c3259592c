// Stand-in for a Firebase Crashlytics report model (AutoValue_CrashlyticsReport_Session_Application_Organization) under the copy's package : plain declarations of the called members only, no job runs through it
package app.diagnostics.encoding;

public final class IdentifierInfoData extends IdentifierInfo {
    public final String identifier;

    public IdentifierInfoData(String identifier) {
        this.identifier = identifier;
    }
}
