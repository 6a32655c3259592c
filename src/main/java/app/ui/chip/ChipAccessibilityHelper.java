/*
 * Supplies virtual accessibility nodes for a Chip to the b_2 base class. l lists the node ids, and
 * o fills in each node's description, bounds, action and enabled state.
 */
package app.ui.chip;

import com.weltevo.smartprinter.R;
import P.k_2;

import W.b_2;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;


import java.util.ArrayList;

public final class ChipAccessibilityHelper extends b_2 {
    public final Chip chip;

    /**
     * The chip argument is the one queried for state, and host goes to the b_2 superclass.
     */
    public ChipAccessibilityHelper(Chip chip, Chip host) {
        super(host);
        this.chip = chip;
    }

    @Override
    public final void l(ArrayList arrayList) {
        // Id 0 is always listed, so the list is never empty.
        arrayList.add(0);
        Rect rect = Chip.c0;
        Chip chip = this.chip;
        // Id 1 is added only when chip.c() is true, chip.H exists with n0 set, and chip.K is
        // non-null; if any check fails, only id 0 is listed.
        if (!chip.c() || chip.H == null || !chip.H.n0 || chip.K == null) {
            return;
        }
        arrayList.add(1);
    }

    @Override
    public final void o(int i, k_2 node) {
        Chip chip = this.chip;
        if (i == 1) {
            // An explicit close-icon description wins; otherwise one is built from
            // R.string.chip_close_description and the chip's text.
            CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
            if (closeIconContentDescription != null) {
                node.a.setContentDescription(closeIconContentDescription);
            } else {
                CharSequence text = chip.getText();
                Context context = chip.getContext();
                Object[] formatArgs = new Object[1];
                Object label = text;
                // Null or empty text becomes "", so the format argument is never null.
                if (TextUtils.isEmpty(text)) {
                    label = "";
                }
                formatArgs[0] = label;
                node.a.setContentDescription(context.getString(R.string.chip_close_description, formatArgs).trim());
            }
            // Node 1 gets its bounds from Chip.a(chip), gets action P.f_2.e, and follows the
            // chip's enabled state.
            node.a.setBoundsInParent(Chip.a(chip));
            node.b(P.f_2.e);
            node.a.setEnabled(chip.isEnabled());
        } else {
            // Every id other than 1 gets an empty description and the shared Chip.c0 bounds.
            node.a.setContentDescription("");
            node.a.setBoundsInParent(Chip.c0);
        }
    }
}
