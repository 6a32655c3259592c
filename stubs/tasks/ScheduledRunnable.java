// Stand-in for an R8-merged measurement runnable under an invented name (kind 2 = a DelayedTaskScheduler's delayed task: performTask) : plain declarations of the called members only, no job runs through it
package tasks;

import app.analytics.DelayedTaskScheduler;

public final class ScheduledRunnable implements Runnable {
    public final DelayedTaskScheduler scheduler;
    public final int kind;
    public final Object host;

    public ScheduledRunnable(DelayedTaskScheduler scheduler, int kind, Object host) {
        this.scheduler = scheduler;
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void run() {
        scheduler.performTask();
    }
}
