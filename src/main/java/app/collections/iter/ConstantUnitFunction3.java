/*
 * Three-argument function object, shared as INSTANCE, that ignores all its arguments and returns
 * Unit.INSTANCE; the 3 given to the Lambda base is its arity.
 */
package app.collections.iter;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ConstantUnitFunction3 extends Lambda implements Function3 {
    public static final ConstantUnitFunction3 INSTANCE;

    static {
        INSTANCE = new ConstantUnitFunction3(3);
    }

    public ConstantUnitFunction3(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object object0, Object object1, Object object2) {
        return Unit.INSTANCE;
    }
}
