// Stand-in for Material RippleUtils under an invented name: sanitize = sanitizeRippleDrawableColor
package app.ripple;

import android.content.res.ColorStateList;

import com.google.android.material.ripple.RippleUtils;

public final class RippleColors {
    private RippleColors() {
    }

    public static ColorStateList sanitize(ColorStateList rippleColor) {
        return RippleUtils.sanitizeRippleDrawableColor(rippleColor);
    }
}
