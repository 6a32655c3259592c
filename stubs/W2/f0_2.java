// Stand-in for the kotlin-stdlib CoroutineContext.Element default methods under an R8 name (A = plus, k = get, z = minusKey)
package W2;

import app.coroutines.context.CoroutineContext;
import app.coroutines.context.Element;
import app.coroutines.context.EmptyCoroutineContext;
import app.coroutines.context.FoldOperation;
import app.coroutines.context.Key;

public final class f0_2 {
    private f0_2() {
    }

    public static CoroutineContext A(Element element, CoroutineContext context) {
        return context == EmptyCoroutineContext.INSTANCE ? element : (CoroutineContext) context.fold(element, FoldOperation.CONTEXT_FOLD);
    }

    public static Element k(Element element, Key key) {
        return element.getKey() == key ? element : null;
    }

    public static CoroutineContext z(Element element, Key key) {
        return element.getKey() == key ? EmptyCoroutineContext.INSTANCE : element;
    }
}
