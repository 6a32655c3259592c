// Stand-in for a private/obfuscated library internal under an invented name: declarations only, for the library kinds of app/tasks/DispatchRunnable.kt
package services;

public class TaskWrapper implements Runnable {
    public final int kind; public final Object target;
    public TaskWrapper(int kind, Object target) { this.kind = kind; this.target = target; }
    public void run() { }
}
