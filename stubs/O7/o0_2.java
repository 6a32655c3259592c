// Stand-in for a kotlin-reflect internal under its R8/invented name (Variance) : plain declarations of the called members only, no job runs through it
package O7;

public enum o0_2 {
    INVARIANT, IN_VARIANCE, OUT_VARIANCE
}
