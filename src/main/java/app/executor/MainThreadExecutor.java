/*
 * Runs each submitted task by posting it to a Handler, and every branch of execute posts in the
 * same way, so the index only records which constructor ran. The one-argument constructor uses the
 * caller's handler, and the no-argument constructor creates its handler with the main looper.
 */
package app.executor;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.Nx;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final int index;
    public final Handler handler;

    public MainThreadExecutor(Handler handler) {
        this.index = 1;
        this.handler = handler;
    }

    public MainThreadExecutor() {
        this.index = 2;
        Looper mainLooper = Looper.getMainLooper();
        this.handler = new Nx(mainLooper, 5);
    }

    @Override
    public void execute(Runnable runnable) {
        switch (this.index) {
            case 0:
                this.handler.post(runnable);
                return;
            case 1:
                this.handler.post(runnable);
                return;
            default:
                this.handler.post(runnable);
                return;
        }
    }
}
