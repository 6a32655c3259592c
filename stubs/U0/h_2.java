// Stand-in for an androidx internal (obfuscated/private in the real library): declarations only, for the library kinds of app/ui/listeners
package U0;

public class h_2 {
    public g0.x_2 j0(String who) { return null; }
    // androidx.work Trackers.getInstance(context, taskExecutor) and its networkStateTracker, for S0/c_2 (WorkConstraintsTracker)
    public Object F = new U0.f_2();
    public static h_2 p0(android.content.Context context, Z0.a_2 taskExecutor) { return new h_2(); }
}
