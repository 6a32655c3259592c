/*
 * Extends a check box so it can tint its button with a state list built from three theme colors.
 * The list is built lazily on first use and cached; setUseMaterialThemeColors applies or clears
 * it, and attaching to a window reapplies it when the flag is on but no tint is set.
 */
package app.widget;

import compat.ButtonTintCompat;

import material.CoroutineBuilders;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import app.ads2.AppCompatCheckBox;

public final class MaterialCheckBox extends AppCompatCheckBox {
    /**
     * Row i pairs with color i in the tint list; a ColorStateList returns the color of the first
     * row whose states match.
     */
    public static final int[][] STATE_TINT_COLORS = {new int[]{16842910, 16842912}, new int[]{16842910, -16842912}, new int[]{-16842910, 16842912}, new int[]{-16842910, -16842912}};
    public ColorStateList materialThemeTint;
    public boolean useMaterialThemeColors;

    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.materialThemeTint == null) {
            int[] iArr = new int[4];
            int o = CoroutineBuilders.resolveColor(this, 2130968843);
            int o2 = CoroutineBuilders.resolveColor(this, 2130968862);
            int o3 = CoroutineBuilders.resolveColor(this, 2130968885);
            // The first entry layers o at factor 1.0 over o3; the other three layer o2 at 0.54,
            // 0.38 and 0.38.
            iArr[0] = CoroutineBuilders.layerColor(o3, 1.0f, o);
            iArr[1] = CoroutineBuilders.layerColor(o3, 0.54f, o2);
            iArr[2] = CoroutineBuilders.layerColor(o3, 0.38f, o2);
            iArr[3] = CoroutineBuilders.layerColor(o3, 0.38f, o2);
            this.materialThemeTint = new ColorStateList(STATE_TINT_COLORS, iArr);
        }
        return this.materialThemeTint;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.useMaterialThemeColors) {
            if (ButtonTintCompat.getButtonTintList(this) == null) {
                setUseMaterialThemeColors(true);
            }
        }
    }

    public void setUseMaterialThemeColors(boolean z) {
        this.useMaterialThemeColors = z;
        ButtonTintCompat.setButtonTintList(this, z ? getMaterialThemeColorsTintList() : null);
    }

    public MaterialCheckBox(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
