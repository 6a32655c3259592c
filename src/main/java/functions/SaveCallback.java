package functions;

/**
 * Receives the result of a grayscale conversion (one bitmap or a list of bitmaps) on the main
 * thread.
 */
public interface SaveCallback {
    void onSaved(Object result);
}
