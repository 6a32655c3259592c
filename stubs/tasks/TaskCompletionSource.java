// Stand-in name for play-services-tasks TaskCompletionSource (the served class) with the R8 names the copy calls: c = setException, d = trySetResult
package tasks;

public class TaskCompletionSource extends com.google.android.gms.tasks.TaskCompletionSource<Object> {
    public void c(Exception error) {
        setException(error);
    }

    public boolean d(Object result) {
        return trySetResult(result);
    }
}
