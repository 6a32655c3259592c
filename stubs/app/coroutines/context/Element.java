// Stand-in for a kotlin-stdlib coroutine-context type under the copy's package (CoroutineContext.Element) : plain declarations of the called members only, no job runs through it
package app.coroutines.context;

public interface Element extends CoroutineContext {
    Key getKey();
}
