/*
 * Runs one of two jobs for an AppMeasurementDynamiteService, each answering the same callback.
 * taskType 0 hands the callback to the service connector as a queued call, and any other value
 * sends the host's enabled flag to it.
 */
package app.analytics;

import callbacks.ServiceCallTask;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ServiceDispatchTask implements Runnable {
    public final int taskType;
    public final com.google.android.gms.internal.measurement.c0_2 callback;
    public final AppMeasurementDynamiteService service;

    public ServiceDispatchTask(AppMeasurementDynamiteService service, com.google.android.gms.internal.measurement.c0_2 callback, int taskType) {
        this.taskType = taskType;
        this.callback = callback;
        this.service = service;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                ServiceConnector connector = this.service.x.connector();
                connector.checkOnWorkerThread();
                // The connector is checked for the worker thread and prepared before the call task
                // is built and queued.
                connector.prepare();
                connector.enqueue(new ServiceCallTask(connector, connector.createRequest(false), this.callback, 25));
                return;
            default:
                EventUtils utils = this.service.x.utils;
                AnalyticsHost.ensureReady(utils);
                Boolean enabled = this.service.x.enabledFlag;
                // A null enabledFlag is reported as false.
                utils.sendBoolean(this.callback, enabled != null && enabled.booleanValue());
                return;
        }
    }
}
