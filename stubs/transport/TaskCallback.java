// Stand-in for a Firebase Crashlytics / datatransport internal under an invented name (datatransport TransportScheduleCallback) : plain declarations of the called members only, no job runs through it
package transport;

public interface TaskCallback {
    void onScheduled(Exception error);
}
