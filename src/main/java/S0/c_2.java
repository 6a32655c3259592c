/*
 * Decides whether pieces of work are free of constraints by consulting seven constraint
 * controllers under one lock. b swaps in a new collection: it detaches the controllers, hands each
 * the collection, then sets this tracker as every controller's callback. a rejects a work id once
 * any controller with a non-null, accepted state lists it. c empties every non-empty controller
 * list and notifies that controller's c field.
 */
package S0;

import N0.n_2;

import T0.d_2;
import T0.e_2;

import U0.f_2;
import U0.h_2;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;

public final class c_2 implements T0.b_2 {
    public static final String d = n_2.n("WorkConstraintsTracker");
    public final b_2 a;
    public final T0.c_2[] b;
    /**
     * Lock guarding each loop over b in a, b and c, so an update cannot interleave with a query.
     */
    public final Object c;

    public c_2(Context context, Z0.a_2 taskExecutor, b_2 callback) {
        Context applicationContext = context.getApplicationContext();
        this.a = callback;
        // The five T0.a_2 controllers differ only by their integer argument. The last two wrap the
        // F field of the h_2 instance returned by h_2.p0, cast to f_2.
        b = new T0.c_2[]{new T0.a_2(applicationContext, taskExecutor, 0), new T0.a_2(applicationContext, taskExecutor, 1),
                new T0.a_2(applicationContext, taskExecutor, 4), new T0.a_2(applicationContext, taskExecutor, 2),
                new T0.a_2(applicationContext, taskExecutor, 3), new e_2((f_2) h_2.p0(applicationContext, taskExecutor).F),
                new d_2((f_2) h_2.p0(applicationContext, taskExecutor).F)};
        c = new Object();
    }

    // Returns false as soon as a controller with an active state holds the given work.
    public final boolean a(String workId) {
        synchronized (c) {
            for (T0.c_2 controller : b) {
                Object state = controller.b;
                // A null state skips the controller, so a work id in that controller's list does
                // not count as constrained unless a state has been set.
                if (state != null && controller.b(state) && controller.a.contains(workId)) {
                    n_2.k().h(d, "Work " + workId + " constrained by " + controller.getClass().getSimpleName());
                    return false;
                }
            }
            return true;
        }
    }

    public final void b(Collection collection) {
        synchronized (c) {
            T0.c_2[] toDetach = b;
            for (T0.c_2 controller : toDetach) {
                // Clearing d and calling d(null, state) before c(collection) means no controller
                // reports to this tracker while its list is being replaced.
                if (controller.d != null) {
                    controller.d = null;
                    controller.d(null, controller.b);
                }
            }
            T0.c_2[] toUpdate = b;
            for (T0.c_2 controller : toUpdate) {
                controller.c(collection);
            }
            T0.c_2[] toAttach = b;
            // After the first loop every d is null, so this reattaches each controller to this
            // tracker and calls d(this, state) for all seven.
            for (T0.c_2 controller : toAttach) {
                if (controller.d != this) {
                    controller.d = this;
                    controller.d(this, controller.b);
                }
            }
        }
    }

    public final void c() {
        synchronized (c) {
            for (T0.c_2 controller : b) {
                ArrayList entries = controller.a;
                // Empty lists are skipped, so controller.c.b is only called for controllers that
                // actually had entries to drop.
                if (!entries.isEmpty()) {
                    entries.clear();
                    controller.c.b(controller);
                }
            }
        }
    }
}
