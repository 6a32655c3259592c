// Stand-in for an androidx.work internal under its R8 name (NetworkStateTracker, a ConstraintTracker: b = removeListener) : plain declarations of the called members only, no job runs through it
package U0;

public class f_2 {
    public void b(Object listener) {
    }
}
