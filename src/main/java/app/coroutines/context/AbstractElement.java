/*
 * Base for a context element that carries its own key: plus, get and minusKey hand this element to
 * static helpers, and fold applies the operation once, to the initial value and this element.
 */
package app.coroutines.context;

import J6.c_2;
import W2.f0_2;

public abstract class AbstractElement
        implements Element {
    public final Key key;

    public AbstractElement(Key key) {
        this.key = key;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return f0_2.A(this, context);
    }

    @Override
    public Element get(Key key) {
        return f0_2.k(this, key);
    }

    @Override
    public final Key getKey() {
        return this.key;
    }

    @Override
    public CoroutineContext minusKey(Key key) {
        return f0_2.z(this, key);
    }

    @Override
    public final Object fold(Object initial, c_2 operation) {

        return operation.j(initial, this);
    }
}
