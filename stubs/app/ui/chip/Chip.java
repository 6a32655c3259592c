// Stand-in for the R8-renamed internal members of Material's Chip (com.google.android.material.chip.Chip) that the copied chip internals in app/ui/chip use; no app screen uses it.
package app.ui.chip;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;

public class Chip extends AppCompatCheckBox {
    /** Empty bounds (Chip.EMPTY_BOUNDS). */
    public static final Rect c0 = new Rect();

    /** The chip drawable (chipDrawable). */
    public f_2 H;
    /** The close-icon click listener (onCloseIconClickListener). */
    public View.OnClickListener K;
    /** The user's checked-change listener (onCheckedChangeListener). */
    public CompoundButton.OnCheckedChangeListener L;

    public Chip(Context context) {
        super(context);
    }

    /** Whether the chip has a close icon (hasCloseIcon). */
    public boolean c() {
        return false;
    }

    /** The close icon's touch bounds. */
    public static Rect a(Chip chip) {
        return c0;
    }

    public CharSequence getCloseIconContentDescription() {
        return null;
    }
}
