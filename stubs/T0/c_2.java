// Stand-in for an androidx.work internal under its R8 name (ConstraintController: a = matching work ids, b = current value, c = tracker, d = callback) : plain declarations of the called members only, no job runs through it
package T0;

import java.util.ArrayList;
import java.util.Collection;

public abstract class c_2 {
    public final ArrayList a = new ArrayList();
    public Object b;
    public final U0.f_2 c;
    public b_2 d;

    protected c_2(U0.f_2 tracker) {
        this.c = tracker;
    }

    /** isConstrained(value) */
    public abstract boolean b(Object value);

    /** replace(workSpecs) */
    public void c(Collection workIds) {
        a.clear();
        a.addAll(workIds);
    }

    /** updateCallback(callback, value) */
    public void d(b_2 callback, Object value) {
    }
}
