// Stand-in for Material's TextDrawableHelper under its R8 name, with only the fields the copied FontCallbackRouter uses.
package t3;

import java.lang.ref.WeakReference;

public final class i_2 {
    /** textSizeDirty. */
    public boolean d;
    /** The delegate. */
    public WeakReference<h_2> e = new WeakReference<>(null);
}
