/*
 * Sends crash event reports through an EventTransport at highest priority and tracks a
 * queue-pressure level. The constructor sizes a single-thread executor's bounded queue from the
 * settings' upload rate. computeAvailableTokens raises or lowers a level between 0 and 100 by one
 * step for each elapsed interval, depending on whether that queue is full. sendReport hands each
 * report to the transport along with a ReportUploadCallback that settles the caller's
 * TaskCompletionSource.
 */
package crashlytics.report;

import state.BarLayoutState;

import transportimpl.EventTransport;

import app.diagnostics.encoding.CrashEvent;

import transport.Priority;
import transport.TransportRequest;

import tasks.TaskCompletionSource;

import common.EventReport;

import settings.ReportSettings;

import android.os.SystemClock;
import android.util.Log;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class RateLimitedReportSender extends i4.c_2 {
    public int level;
    public long lastRefillTime;
    public final ArrayBlockingQueue queue;
    public final EventTransport transport;
    public final int queueCapacity;
    public final ThreadPoolExecutor executor;
    public final BarLayoutState state;
    public final double bucketCapacity;
    public final double refillRate;
    public final long intervalMs;
    public final long createdAt;

    public RateLimitedReportSender(EventTransport transport, ReportSettings settings, BarLayoutState state) {
        double capacity = settings.uploadRatePerMinute;
        // Converts seconds to milliseconds. A step of zero makes intervalMs zero, and the division
        // in computeAvailableTokens then throws ArithmeticException.
        long interval = settings.backoffStepSeconds * 1000L;
        this.bucketCapacity = capacity;
        this.refillRate = settings.backoffBase;
        this.intervalMs = interval;
        this.transport = transport;
        this.state = state;
        this.createdAt = SystemClock.elapsedRealtime();
        // Truncates the capacity; for example, 10.7 gives a queue of 10. A value below 1 gives 0,
        // and ArrayBlockingQueue throws IllegalArgumentException for any capacity below 1.
        this.queueCapacity = (int) this.bucketCapacity;
        this.queue = new ArrayBlockingQueue<>(this.queueCapacity);
        // One core thread and one maximum thread, so tasks run one at a time and the rest wait in
        // the bounded queue.
        this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, this.queue);
        this.level = 0;
        this.lastRefillTime = 0L;
    }

    public final int computeAvailableTokens() {
        // The first call starts the clock, so it sees no elapsed steps.
        if (this.lastRefillTime == 0L) {
            this.lastRefillTime = System.currentTimeMillis();
        }

        // Counts whole intervals since the last change; for example, a 60000 ms interval with
        // 150000 ms elapsed gives a refill of 2.
        int refill = (int) ((System.currentTimeMillis() - this.lastRefillTime) / this.intervalMs);
        int updated;
        // A full queue pushes the level up toward 100; otherwise the level drains toward 0.
        // Example: with level 5 and refill 2, a full queue gives 7 and any other queue gives 3.
        if (this.queue.size() == this.queueCapacity) {
            updated = Math.min(100, this.level + refill);
        } else {
            updated = Math.max(0, this.level - refill);
        }

        // The timestamp resets only when the level changes, so partial intervals keep adding up
        // until a whole step has passed.
        if (this.level != updated) {
            this.level = updated;
            this.lastRefillTime = System.currentTimeMillis();
        }

        return updated;
    }

    public final void sendReport(EventReport report, TaskCompletionSource taskSource) {
        String str = "Sending report through Google DataTransport: " + report.sessionId;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", str, null);
        }

        // True for the first two seconds after construction; it is passed to the callback as its
        // waitForUpload flag.
        boolean recentlyCreated = SystemClock.elapsedRealtime() - this.createdAt < 2000L;
        Priority priority = Priority.HIGHEST;
        CrashEvent payload = report.report;
        TransportRequest request = new TransportRequest(payload, priority, null);
        ReportUploadCallback callback = new ReportUploadCallback(this, taskSource, recentlyCreated, report);
        this.transport.schedule(request, callback);
    }
}
