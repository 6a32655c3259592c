// Stand-in for androidx.core AccessibilityNodeInfoCompat under its R8 name, with only the members the copied ChipAccessibilityHelper uses.
package P;

import android.view.accessibility.AccessibilityNodeInfo;

public final class k_2 {
    /** The wrapped node (unwrap()). */
    public final AccessibilityNodeInfo a;

    public k_2(AccessibilityNodeInfo a) {
        this.a = a;
    }

    /** addAction. */
    public void b(f_2 action) {
    }
}
