/*
 * Receives the transport's scheduling result for one report and settles the caller's
 * TaskCompletionSource: with the error if scheduling failed, otherwise with the report. When
 * created with waitForUpload set, it first starts a thread running a ResultDispatcher on the
 * sender and blocks on a one-count latch for up to two seconds before settling.
 */
package crashlytics.report;

import transport.TaskCallback;

import tasks.TaskCompletionSource;

import common.BackgroundExecutors;
import common.EventReport;

import app.ui.listeners.ResultDispatcher;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class ReportUploadCallback implements TaskCallback {
    public final RateLimitedReportSender sender;
    public final TaskCompletionSource taskSource;
    public final boolean waitForUpload;
    public final EventReport report;

    public ReportUploadCallback(RateLimitedReportSender sender, TaskCompletionSource taskSource, boolean waitForUpload, EventReport report) {
        this.sender = sender;
        this.taskSource = taskSource;
        this.waitForUpload = waitForUpload;
        this.report = report;
    }

    @Override
    public final void onScheduled(Exception error) {
        TaskCompletionSource source = this.taskSource;
        if (error != null) {
            // The failure path returns at once and never looks at waitForUpload.
            source.c(error);
            return;
        }
        if (this.waitForUpload) {
            CountDownLatch latch = new CountDownLatch(1);
            // This thread continues when the latch reaches zero or when two seconds pass,
            // whichever comes first.
            new Thread(new ResultDispatcher(this.sender, 12, latch)).start();
            ExecutorService executor = BackgroundExecutors.executor;
            // Waits up to two seconds for the latch; an interrupt is remembered and restored afterwards.
            boolean interrupted = false;
            try {
                long remainingNanos = TimeUnit.SECONDS.toNanos(2L);
                long deadline = System.nanoTime() + remainingNanos;
                while (true) {
                    try {
                        // The boolean result of await is ignored, so a timeout and a countdown
                        // lead to the same path.
                        latch.await(remainingNanos, TimeUnit.NANOSECONDS);
                        break;
                    } catch (InterruptedException e) {
                        interrupted = true;
                        // The remaining time is recomputed from a fixed deadline, so repeated
                        // interrupts cannot stretch the total wait past two seconds.
                        remainingNanos = deadline - System.nanoTime();
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        // Reached after a successful scheduling, with or without the wait, so the task completes
        // with the same report either way.
        source.d(this.report);
    }
}
