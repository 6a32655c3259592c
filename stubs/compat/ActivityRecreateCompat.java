// Stand-in for a private/obfuscated library internal under an invented name: declarations only, for the library kinds of app/tasks/DispatchRunnable.kt
package compat;

public final class ActivityRecreateCompat {
    public static java.lang.reflect.Method relaunchActivityMethod;
    public static java.lang.reflect.Method performStopLegacyMethod;
    public static java.lang.reflect.Method performStopMethod;
    public static java.lang.reflect.Field tokenField;
    public static java.lang.reflect.Field activityThreadField;
    public static final android.os.Handler mainHandler = new android.os.Handler(android.os.Looper.getMainLooper());
}
