/*
 * Context holding no elements, shared as one INSTANCE: plus returns the other context, get finds
 * nothing, minusKey returns itself and fold returns the initial value unchanged.
 */
package app.coroutines.context;

import java.io.Serializable;

import J6.c_2;

public final class EmptyCoroutineContext
        implements CoroutineContext,
        Serializable {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        w3.f_2.g(context, "context");
        return context;
    }

    @Override
    public final Element get(Key key) {
        w3.f_2.g(key, "key");
        return null;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final CoroutineContext minusKey(Key key) {
        w3.f_2.g(key, "key");
        return this;
    }

    @Override
    public final Object fold(Object initial, c_2 operation) {
        // With no elements present, the operation is never invoked.
        return initial;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
