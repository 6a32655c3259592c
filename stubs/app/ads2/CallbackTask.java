// Stand-in for a private/obfuscated library internal under an invented name: declarations only, for the library kinds of app/tasks/DispatchRunnable.kt
package app.ads2;

public class CallbackTask implements Runnable {
    public CallbackTask(Object first, Object second, int kind) { }
    public void run() { }
}
