// Stand-in for a Firebase/Google Analytics measurement internal under the copy's package (the measurement service connection) : plain declarations of the called members only, no job runs through it
package app.analytics;

public class ServiceConnector {
    public void checkOnWorkerThread() {
    }

    public void prepare() {
    }

    public void enqueue(Runnable task) {
    }

    public Object createRequest(boolean includeParams) {
        return null;
    }
}
