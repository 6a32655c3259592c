// Stand-in for androidx.customview ExploreByTouchHelper under its R8 name, with only the members the copied ChipAccessibilityHelper uses.
package W;

import android.view.View;

import java.util.ArrayList;

import P.k_2;

public abstract class b_2 {
    public final View host;

    public b_2(View host) {
        this.host = host;
    }

    /** getVisibleVirtualViews. */
    public abstract void l(ArrayList arrayList);

    /** onPopulateNodeForVirtualView. */
    public abstract void o(int virtualViewId, k_2 node);
}
