/*
 * Runs submitted tasks one at a time, in submission order, on a delegate executor. execute queues
 * each task wrapped in a type-0 ResultDispatcher, whose finally block calls scheduleNext to start
 * the following task.
 */
package app.ui.listeners;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    public Runnable active;
    public final Object lock = new Object();
    public final Executor delegate;
    public final ArrayDeque tasks = new ArrayDeque();

    public SerialExecutor(ThreadExecutor threadExecutor) {
        delegate = threadExecutor;
    }

    public final void scheduleNext() {
        synchronized (lock) {
            Object poll = tasks.poll();
            active = (Runnable)poll;
            if (poll != null) delegate.execute((Runnable)poll);
        }
    }

    @Override
    public final void execute(final Runnable runnable) {
        synchronized (lock) {
            tasks.add(new ResultDispatcher(this, 0, runnable));
            // active is null only while the queue is idle, so only the first task of a burst
            // starts the chain.
            if (active == null) {
                scheduleNext();
            }
        }
    }
}
