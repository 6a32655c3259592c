/*
 * Two fold steps chosen by kind: kind 0 joins elements' strings with commas, and any other kind
 * merges one element into an accumulated context. The merge drops any element with the same key,
 * then rebuilds the chain so the EmptyKey element stays on the outside.
 */
package app.coroutines.context;

import J6.c_2;
import K6.k_2;

public final class FoldOperation extends k_2 implements c_2 {
    public static final FoldOperation STRING_FOLD = new FoldOperation(0);
    public static final FoldOperation CONTEXT_FOLD = new FoldOperation(1);
    /**
     * 0 selects string joining; every other value selects context merging.
     */
    public final int kind;

    public FoldOperation(int kind) {
        super(2);
        this.kind = kind;
    }

    @Override
    public final Object j(Object accumulated, Object item) {
        switch (this.kind) {
            case 0:
                String text = (String) accumulated;
                Element element = (Element) item;
                w3.f_2.g(text, "acc");
                w3.f_2.g(element, "element");
                boolean isEmpty;
                if (text.length() == 0) isEmpty = true;
                else isEmpty = false;

                // The first element starts the text with no separator; folding A then B from an
                // empty string gives "A", then "A, B".
                if (isEmpty) return element.toString();
                else {
                    StringBuilder builder = new StringBuilder();
                    builder.append(text);
                    builder.append(", ");
                    builder.append(element);
                    return builder.toString();
                }
            default:
                CoroutineContext context = (CoroutineContext) accumulated;
                Element added = (Element) item;
                w3.f_2.g(context, "acc");
                w3.f_2.g(added, "element");
                // Removing the new element's key first means a duplicate key is replaced, never
                // stored twice.
                CoroutineContext remaining = context.minusKey(added.getKey());
                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                // If nothing is left after the removal, the new element alone is the result.
                if (remaining != empty) {
                    // The element stored under EmptyKey is always kept outermost.
                    EmptyKey trailingKey = EmptyKey.INSTANCE;
                    TrailingElement trailing = (TrailingElement) remaining.get(trailingKey);
                    CombinedContext combined;
                    if (trailing == null) combined = new CombinedContext(added, remaining);
                    else {
                        CoroutineContext rest = remaining.minusKey(trailingKey);
                        // With only the trailing element left it wraps the new element directly;
                        // otherwise it wraps a pair of the new element and the rest.
                        if (rest == empty) combined = new CombinedContext(trailing, added);
                        else combined = new CombinedContext(trailing, new CombinedContext(added, rest));
                    }

                    return combined;
                }

                return added;
        }
    }
}
