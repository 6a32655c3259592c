// Stand-in for a kotlin-stdlib coroutine-context type under the copy's package (CombinedContext; constructor as the copy calls it: (element, rest)) : plain declarations of the called members only, no job runs through it
package app.coroutines.context;

import J6.c_2;

public final class CombinedContext implements CoroutineContext {
    public final Element element;
    public final CoroutineContext left;

    public CombinedContext(Element element, CoroutineContext left) {
        this.element = element;
        this.left = left;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return context == EmptyCoroutineContext.INSTANCE ? this : (CoroutineContext) context.fold(this, FoldOperation.CONTEXT_FOLD);
    }

    @Override
    public Element get(Key key) {
        Element found = element.get(key);
        return found != null ? found : left.get(key);
    }

    @Override
    public CoroutineContext minusKey(Key key) {
        if (element.get(key) != null) {
            return left;
        }
        CoroutineContext newLeft = left.minusKey(key);
        if (newLeft == left) {
            return this;
        }
        return newLeft == EmptyCoroutineContext.INSTANCE ? element : new CombinedContext(element, newLeft);
    }

    @Override
    public Object fold(Object initial, c_2 operation) {
        return operation.j(left.fold(initial, operation), element);
    }
}
