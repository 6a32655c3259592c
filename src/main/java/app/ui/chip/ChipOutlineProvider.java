/*
 * Gives the view the outline of the chip's drawable H. When H is absent, it sets the outline's
 * alpha to 0 so it casts no visible shadow; the view argument itself is never read.
 */
package app.ui.chip;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;


import app.ui.chip.f_2;

public final class ChipOutlineProvider extends ViewOutlineProvider {
    public final Chip chip;

    public ChipOutlineProvider(Chip chip) {
        this.chip = chip;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        f_2 drawable = this.chip.H;
        if (drawable != null) {
            drawable.getOutline(outline);
        } else {
            outline.setAlpha(0.0f);
        }
    }
}
