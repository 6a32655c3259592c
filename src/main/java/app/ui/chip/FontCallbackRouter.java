/*
 * Font callbacks from U_2, routed by kind. Kind 0 re-applies a Chip's text and lays it out again,
 * while other kinds mark an i_2 state and redraw the f_2 drawable it holds.
 */
package app.ui.chip;

import W2.U_2;

import android.graphics.Typeface;


import app.ui.chip.f_2;

import t3.h_2;
import t3.i_2;

public final class FontCallbackRouter extends U_2 {

    public final Object target;
    public final int kind;

    /**
     * target must be a Chip when kind is 0 and an i_2 otherwise, because the casts in d and e
     * depend on it.
     */
    public FontCallbackRouter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void d(int i) {
        switch (this.kind) {
            case 0:
                break;

            default: {
                i_2 helper = (i_2) this.target;
                // The d flag is set before the lookup, so it stays set even when e.get() yields
                // nothing.
                helper.d = true;
                h_2 delegate = (h_2) helper.e.get();
                if (delegate != null) {
                    // The h_2 held by the state must be an f_2 or this cast fails; v() runs, then
                    // invalidateSelf() asks for a redraw.
                    f_2 drawable = (f_2) delegate;
                    drawable.v();
                    drawable.invalidateSelf();
                }
                break;
            }
        }
    }

    @Override
    public final void e(Typeface typeface, boolean synchronous) {
        switch (this.kind) {
            case 0: {
                Chip chip = (Chip) this.target;
                f_2 chipDrawable = chip.H;
                // Sets h0 when chipDrawable.g1 is true and otherwise sets the current text again,
                // then lays out and redraws. chip.H must be non-null here.
                chip.setText(chipDrawable.g1 ? chipDrawable.h0 : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                return;
            }

            default: {
                // For other kinds, only an asynchronous delivery updates the state, and a
                // synchronous one does nothing.
                if (!synchronous) {
                    i_2 state = (i_2) this.target;
                    state.d = true;
                    h_2 d = (h_2)state.e.get();
                    if (d != null) {
                        f_2 drawable = (f_2) d;
                        drawable.v();
                        drawable.invalidateSelf();
                    }
                    return;
                }
            }
        }
    }
}
