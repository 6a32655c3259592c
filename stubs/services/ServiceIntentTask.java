// Stand-in for a private/obfuscated library internal under an invented name: declarations only, for the library kinds of app/tasks/DispatchRunnable.kt
package services;

public class ServiceIntentTask {
    public android.content.Intent intent;
    public com.google.android.gms.tasks.TaskCompletionSource<Void> completion = new com.google.android.gms.tasks.TaskCompletionSource<>();
}
