/*
 * Keyed set of elements that can be combined, queried, reduced by key and folded.
 */
package app.coroutines.context;

import J6.c_2;

public interface CoroutineContext {
    CoroutineContext plus(CoroutineContext context);

    Element get(Key key);

    CoroutineContext minusKey(Key key);

    Object fold(Object initial, c_2 operation);
}
