// Stand-in for a Firebase Crashlytics / datatransport internal under an invented name (datatransport Transport: schedule) : plain declarations of the called members only, no job runs through it
package transportimpl;

import transport.TaskCallback;
import transport.TransportRequest;

public interface EventTransport {
    void schedule(TransportRequest request, TaskCallback callback);
}
