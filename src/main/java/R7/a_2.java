/*
 * An ArrayList-backed g_2 that only searches for or removes d0_2 elements. Any other argument,
 * including null (null fails instanceof), returns the not-found result (false or -1) without
 * scanning the list.
 */
package R7;

import O7.d0_2;

import java.util.ArrayList;

// A list of d0_2 elements; lookups with any other type short-circuit.
public final class a_2 extends ArrayList implements g_2 {
    @Override
    public final boolean contains(Object o) {
        if (!(o instanceof d0_2)) {
            return false;
        }
        return super.contains((d0_2) o);
    }

    @Override
    public final int indexOf(Object o) {
        if (!(o instanceof d0_2)) {
            return -1;
        }
        return super.indexOf((d0_2) o);
    }

    @Override
    public final int lastIndexOf(Object o) {
        if (!(o instanceof d0_2)) {
            return -1;
        }
        return super.lastIndexOf((d0_2) o);
    }

    @Override
    public final boolean remove(Object o) {
        if (!(o instanceof d0_2)) {
            return false;
        }
        return super.remove((d0_2) o);
    }

    /**
     * Passes the initial capacity to ArrayList, which throws IllegalArgumentException for a
     * negative value.
     */
    public a_2(int i) {
        super(i);
    }
}
