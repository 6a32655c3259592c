// Stand-in for a private/obfuscated library internal under an invented name: declarations only, for the library kinds of app/tasks/DispatchRunnable.kt
package lottie;

public class LottieResult<V> {
    public V value; public Throwable exception;
}
