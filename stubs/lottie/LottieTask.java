// Stand-in for a private/obfuscated library internal under an invented name: declarations only, for the library kinds of app/tasks/DispatchRunnable.kt
package lottie;

public class LottieTask<T> {
    public LottieResult<T> result;
    public final java.util.Set<LottieListener<T>> successListeners = new java.util.LinkedHashSet<>();
    public final java.util.Set<LottieListener<Throwable>> failureListeners = new java.util.LinkedHashSet<>();
}
