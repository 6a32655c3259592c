// Stand-in for an R8-merged measurement service call under an invented name : plain declarations of the called members only, no job runs through it
package callbacks;

import app.analytics.ServiceConnector;

public final class ServiceCallTask implements Runnable {
    public final ServiceConnector connector;
    public final Object request;
    public final com.google.android.gms.internal.measurement.c0_2 callback;
    public final int kind;

    public ServiceCallTask(ServiceConnector connector, Object request, com.google.android.gms.internal.measurement.c0_2 callback, int kind) {
        this.connector = connector;
        this.request = request;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
