// Stand-in for an androidx.work internal under its R8 name (ConstraintController.OnConstraintUpdatedCallback) : plain declarations of the called members only, no job runs through it
package T0;

public interface b_2 {
}
