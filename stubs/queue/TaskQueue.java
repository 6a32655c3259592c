// Stand-in for a private/obfuscated library internal under an invented name: declarations only, for the library kinds of app/tasks/DispatchRunnable.kt
package queue;

public class TaskQueue {
    public void enqueue(Runnable task) { }
}
