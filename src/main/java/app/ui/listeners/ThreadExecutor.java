/*
 * Executes a runnable according to mode: 0 starts a new Thread for each task, 1 posts it through
 * K1.o_2.f(), and every other mode runs it directly on the calling thread before execute returns.
 */
package app.ui.listeners;

import java.util.concurrent.Executor;

public final class ThreadExecutor implements Executor {
    public final int mode;

    public ThreadExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                new Thread(runnable).start();
                return;
            case 1:
                K1.o_2.f().post(runnable);
                return;
            case 2:
                runnable.run();
                return;
            case 3:
                runnable.run();
                return;
            default:
                runnable.run();
                return;
        }
    }
}
