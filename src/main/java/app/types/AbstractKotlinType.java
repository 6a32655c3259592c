/*
 * Base type that routes O0 and Q0 to its own withNullability and withAttributes and renders itself
 * as text. toString writes each element of j() as "[...] ", then K0(). It then adds the I0()
 * elements joined with ", " inside angle brackets when there are any, and finally "?" when L0() is
 * true.
 */
package app.types;

import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractKotlinType extends O7.n0_2 implements R7.f_2, R7.g_2 {
    public abstract AbstractKotlinType withNullability(boolean nullable);

    public abstract AbstractKotlinType withAttributes(O7.T_2 attributes);

    @Override
    public O7.n0_2 O0(boolean z) {
        return withNullability(z);
    }

    @Override
    public O7.n0_2 Q0(O7.T_2 newAttributes) {
        return withAttributes(newAttributes);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        Iterator it = j().iterator();
        while (it.hasNext()) {
            sb.append("[");
            sb.append(z7.m_2.e.w((a7.c_2) it.next(), null));
            sb.append("] ");
        }
        sb.append(K0());
        // When I0() has no elements nothing is added here, so the text never shows an empty pair
        // of brackets.
        if (!((Collection) I0()).isEmpty()) {
            A6.q_2.O0((Iterable) I0(), sb, ", ", "<", ">", null, 112);
        }
        if (L0()) {
            sb.append("?");
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder().apply(builderAction).toString()");
        return sb2;
    }
}
