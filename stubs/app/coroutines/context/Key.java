// Stand-in for a kotlin-stdlib coroutine-context type under the copy's package (CoroutineContext.Key) : plain declarations of the called members only, no job runs through it
package app.coroutines.context;

public interface Key {
}
