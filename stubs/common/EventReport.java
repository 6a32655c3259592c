// Stand-in for a Firebase Crashlytics / datatransport internal under an invented name (CrashlyticsReportWithSessionId: report, sessionId) : plain declarations of the called members only, no job runs through it
package common;

import app.diagnostics.encoding.CrashEvent;

public class EventReport {
    public CrashEvent report;
    public String sessionId;
}
