/*
 * Given a refiner, invoke checks that it is not null, calls m() on the item stored at
 * construction, ignores m()'s return value and always returns null.
 */
package app.types;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TypeRefinerSubscriber extends Lambda implements Function1 {
    public final O7.Y_2 $item;

    public TypeRefinerSubscriber(List list, O7.T_2 attributes, O7.Y_2 item, boolean flag) {
        super(1);
        this.$item = item;
    }

    @Override
    public final Object invoke(Object obj) {
        P7.h_2 refiner = (P7.h_2) obj;
        Intrinsics.checkNotNullParameter(refiner, "refiner");
        this.$item.m();
        return null;
    }
}
