// Stand-in for an androidx.work internal under its R8 name (WorkConstraintsCallback) : plain declarations of the called members only, no job runs through it
package S0;

public interface b_2 {
}
