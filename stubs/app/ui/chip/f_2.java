// Stand-in for Material's ChipDrawable under its R8 name, with only the members the copied chip internals in app/ui/chip use.
package app.ui.chip;

import android.graphics.drawable.Drawable;

import t3.h_2;

public abstract class f_2 extends Drawable implements h_2 {
    /** Close icon visible. */
    public boolean n0;
    /** Whether the chip text is drawn by the drawable. */
    public boolean g1;
    /** The chip text. */
    public CharSequence h0;

    /** Text appearance font changed (onTextSizeChange). */
    public void v() {
    }
}
