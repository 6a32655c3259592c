// Stand-in for an androidx.work internal under its R8 name (NetworkMeteredController) : plain declarations of the called members only, no job runs through it
package T0;

public final class d_2 extends c_2 {
    public d_2(U0.f_2 tracker) {
        super(tracker);
    }

    @Override
    public boolean b(Object value) {
        return false;
    }
}
