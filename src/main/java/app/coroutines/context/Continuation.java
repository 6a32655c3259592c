/*
 * Callback that exposes its context and takes the result to resume with.
 */
package app.coroutines.context;

public interface Continuation {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
