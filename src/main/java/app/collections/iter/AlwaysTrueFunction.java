/*
 * Single-argument function object, shared as INSTANCE, that returns Boolean.TRUE for every input,
 * null included, without reading it.
 */
package app.collections.iter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AlwaysTrueFunction extends Lambda implements Function1 {
    public static final AlwaysTrueFunction INSTANCE;

    static {
        INSTANCE = new AlwaysTrueFunction(1);
    }

    public AlwaysTrueFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object object0) {
        return Boolean.TRUE;
    }
}
