// Stand-in for a private/obfuscated library internal under an invented name: declarations only, for the library kinds of app/tasks/DispatchRunnable.kt
package compat;

public class ActivityRecreateCallbacks implements android.app.Application.ActivityLifecycleCallbacks {
    public ActivityRecreateCallbacks(android.app.Activity activity) { }
    public void onActivityCreated(android.app.Activity activity, android.os.Bundle state) { }
    public void onActivityStarted(android.app.Activity activity) { }
    public void onActivityResumed(android.app.Activity activity) { }
    public void onActivityPaused(android.app.Activity activity) { }
    public void onActivityStopped(android.app.Activity activity) { }
    public void onActivitySaveInstanceState(android.app.Activity activity, android.os.Bundle state) { }
    public void onActivityDestroyed(android.app.Activity activity) { }
}
