/*
 * Posts one delayed task at a time on a Handler bound to the main looper, with subclasses
 * implementing performTask. All instances share one lazily created handler, and schedule always
 * cancels the pending post before making a new one.
 */
package app.analytics;

import android.os.Handler;

import clock.WallClock;
import tasks.ScheduledRunnable;
import validation.Require;

public abstract class DelayedTaskScheduler {
    public static volatile com.google.android.gms.internal.measurement.Y_2 handler;
    public final TaskHost context;
    /**
     * Set to System.currentTimeMillis() when a post is attempted and reset to 0 by cancel.
     */
    public volatile long lastScheduledTime;
    public final ScheduledRunnable delayedTask;

    public DelayedTaskScheduler(TaskHost context) {
        Require.notNull(context);
        this.context = context;
        this.delayedTask = new ScheduledRunnable(this, 2, context);
    }

    public abstract void performTask();

    public final void cancel() {
        this.lastScheduledTime = 0L;
        getHandler().removeCallbacks(this.delayedTask);
    }

    public final void schedule(long delay) {
        cancel();
        // A negative delay only cancels; a zero delay posts for the looper's next pass.
        if (delay >= 0L) {
            ((WallClock) this.context.clock()).getClass();
            this.lastScheduledTime = System.currentTimeMillis();
            // A false result from postDelayed is logged with the delay, and lastScheduledTime
            // keeps the time already recorded.
            if (!getHandler().postDelayed(this.delayedTask, delay)) {
                this.context.logger().error.log(Long.valueOf(delay), "Failed to schedule delayed post. time");
            }
        }
    }

    public final Handler getHandler() {
        if (DelayedTaskScheduler.handler != null) {
            return DelayedTaskScheduler.handler;
        }
        // Double-checked locking: the volatile read skips the lock once the handler exists, and
        // the recheck inside the lock stops two threads from each creating one.
        synchronized (DelayedTaskScheduler.class) {
            if (DelayedTaskScheduler.handler == null) {
                DelayedTaskScheduler.handler = new com.google.android.gms.internal.measurement.Y_2(context.getContext().getMainLooper());
            }
            return DelayedTaskScheduler.handler;
        }
    }
}
