// Stand-in for a private/obfuscated library internal under an invented name: declarations only, for the library kinds of app/tasks/DispatchRunnable.kt
package logging;

public final class Logger {
    public static void warning(String message, Throwable throwable) { android.util.Log.w("LOTTIE", message, throwable); }
}
