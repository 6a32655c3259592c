/*
 * Builds and updates a button's background as a RippleDrawable. Its content is an InsetDrawable
 * around a two-layer LayerDrawable: index 0 is a transparent shape that carries only a theme or
 * transparent stroke, and index 1 is the tinted background shape with the configured stroke, while
 * a separate shape drawable is the ripple mask. The public fields are inputs that updateBackground
 * reads when it replaces the whole drawable, so callers set them first. getMaterialShape and
 * getRippleLayer reach back into that layer tree, which lets updateShapeAppearance and
 * updateColors change the existing drawables in place.
 */
package app.button;

import androidx.core.graphics.drawable.DrawableCompat;
import app.coroutines.CoroutineBuilders;
import app.ripple.RippleColors;
import app.shape.MaterialShapeDrawable;
import app.shape.MaterialShapeState;
import app.shape.RippleShapeDrawable;
import app.shape.ShapeAppearanceModel;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;

public final class MaterialButtonHelper {
  public final MaterialButton button;

  /**
   * Insets that the InsetDrawable built in updateBackground applies around both shapes;
   * updatePadding changes top and bottom.
   */
  public int insetTop;
  public int insetBottom;
  public int insetLeft;
  public int insetRight;
  public int cornerRadius;

  public ColorStateList backgroundTint;
  public PorterDuff.Mode backgroundTintMode;
  public ColorStateList strokeColor;
  public int strokeWidth;
  public ColorStateList rippleColor;
  public ShapeAppearanceModel shapeAppearanceModel;
  public RippleDrawable rippleDrawable;
  public int elevation;

  /**
   * Chooses the stroke color of the index 0 shape: a color resolved from the theme when true,
   * transparent otherwise.
   */
  public boolean colorFromTheme = false;
  /**
   * When true, updatePadding stores new insets without rebuilding the background, so they only
   * take effect at the next updateBackground.
   */
  public boolean backgroundUpdated = false;
  public boolean pressed = false;

  /**
   * Replaced on every updateBackground and passed to the RippleDrawable as its mask, which limits
   * the ripple to the shape.
   */
  public MaterialShapeDrawable rippleMask;
  public boolean checked;

  public boolean shouldInvalidate = true;

  public MaterialButtonHelper(MaterialButton button, ShapeAppearanceModel shapeAppearance) {
    this.button = button;
    this.shapeAppearanceModel = shapeAppearance;
  }

  public final RippleShapeDrawable getRippleLayer() {
    if (this.rippleDrawable == null || this.rippleDrawable.getNumberOfLayers() <= 1) {
      return null;
    }
    // The ripple shape drawable is layer 2 when there are more than two layers, else layer 1.
    return (RippleShapeDrawable) (this.rippleDrawable.getNumberOfLayers() > 2
                          ? this.rippleDrawable.getDrawable(2)
                          : this.rippleDrawable.getDrawable(1));
  }

  /**
   * Passing true returns the stroke-only shape at index 0 and false the tinted background at index
   * 1, matching the array order in updateBackground; it returns null before the first build.
   */
  public final MaterialShapeDrawable getMaterialShape(boolean ripple) {
    if (this.rippleDrawable != null && this.rippleDrawable.getNumberOfLayers() > 0) {
      LayerDrawable layers = (LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable(); // Inset Drawable always set with getDrawable(0).
      return (MaterialShapeDrawable) layers.getDrawable(ripple ? 0 : 1);
    }
    return null;
  }

  public final void updateShapeAppearance(ShapeAppearanceModel shapeAppearance) {
    this.shapeAppearanceModel = shapeAppearance;

    if (getMaterialShape(false) != null) {
      getMaterialShape(false).setShapeAppearanceModel(shapeAppearance);
    }

    if (getMaterialShape(true) != null) {
      getMaterialShape(true).setShapeAppearanceModel(shapeAppearance);
    }

    if (getRippleLayer() != null) {
      getRippleLayer().setShapeAppearanceModel(shapeAppearance);
    }
  }

  public final void updatePadding(int top, int bottom) {
    int paddingStart = button.getPaddingStart();
    int paddingTop = button.getPaddingTop();
    int paddingEnd = button.getPaddingEnd();
    int paddingBottom = button.getPaddingBottom();
    int oldInsetTop = this.insetTop;
    int oldInsetBottom = this.insetBottom;
    this.insetBottom = bottom;
    this.insetTop = top;

    // The rebuild has to come after the fields are assigned, because updateBackground reads
    // insetTop and insetBottom when it creates the InsetDrawable.
    if (!this.backgroundUpdated) {
      updateBackground();
    }

    // Padding shifts by the change in inset so content keeps its distance from the inset edge: top
    // padding 10 with the inset going from 4 to 6 becomes 10 + 6 - 4 = 12, and start and end
    // padding are unchanged.
    button.setPaddingRelative(paddingStart, paddingTop + top - oldInsetTop,
            paddingEnd, paddingBottom + bottom - oldInsetBottom);
  }

  public final void updateBackground() {
    MaterialShapeDrawable materialShapeDrawable =
            new MaterialShapeDrawable(shapeAppearanceModel);
    materialShapeDrawable.initializeElevationOverlay(button.getContext());
    DrawableCompat.setTintList(materialShapeDrawable, backgroundTint);
    if (backgroundTintMode != null) {
      DrawableCompat.setTintMode(materialShapeDrawable, backgroundTintMode);
    }
    // Stroke width is written straight into drawableState, so invalidateSelf is needed for a
    // redraw.
    materialShapeDrawable.drawableState.strokeWidth = strokeWidth;
    materialShapeDrawable.invalidateSelf();
    MaterialShapeState state = materialShapeDrawable.drawableState;
    // The stroke color is compared by reference and assigned only when it is a different list;
    // onStateChange then resolves it for the current drawable state.
    if (state.strokeColor != strokeColor) {
      state.strokeColor = strokeColor;
      materialShapeDrawable.onStateChange(materialShapeDrawable.getState());
    }

    MaterialShapeDrawable materialShapeDrawableAppearance =
            new MaterialShapeDrawable(shapeAppearanceModel);
    materialShapeDrawableAppearance.setTint(Color.TRANSPARENT);
    int appearanceColor =
            colorFromTheme
                    ? CoroutineBuilders.resolveColor(button, 2130968885)
                    : Color.TRANSPARENT;
    materialShapeDrawableAppearance.drawableState.strokeWidth = strokeWidth;
    materialShapeDrawableAppearance.invalidateSelf();
    ColorStateList appearanceStrokeColor = ColorStateList.valueOf(appearanceColor);
    MaterialShapeState appearanceState = materialShapeDrawableAppearance.drawableState;
    if (appearanceState.strokeColor != appearanceStrokeColor) {
      appearanceState.strokeColor = appearanceStrokeColor;
      materialShapeDrawableAppearance.onStateChange(materialShapeDrawableAppearance.getState());
    }

    rippleMask = new MaterialShapeDrawable(shapeAppearanceModel);
    DrawableCompat.setTint(rippleMask, -1);
    // The array order fixes the indices that getMaterialShape relies on, and the insets wrap only
    // the content, not the mask.
    rippleDrawable =
            new RippleDrawable(
                    RippleColors.sanitize(rippleColor),
                    new InsetDrawable(
                            new LayerDrawable(new Drawable[] {materialShapeDrawableAppearance, materialShapeDrawable}),
                            insetLeft,
                            insetTop,
                            insetRight,
                            insetBottom),
                    rippleMask);
    button.setBackground(rippleDrawable);
    // Elevation and the button's current drawable state are applied after the swap, so the new
    // background shows the present state instead of a default one.
    MaterialShapeDrawable shapeDrawable = getMaterialShape(false);
    if (shapeDrawable != null) {
      // Set elevation for MaterialShapeDrawable.
      shapeDrawable.setElevation(elevation);
      shapeDrawable.setState(button.getDrawableState());
    }
  }

  public final void updateColors() {
    // Refreshes stroke width and color on the existing shapes without a rebuild; nothing happens
    // before updateBackground has run, and the index 0 shape is only touched when the index 1
    // shape exists.
    MaterialShapeDrawable materialShapeDrawable = getMaterialShape(false);
    MaterialShapeDrawable materialShapeDrawableForSecondary = getMaterialShape(true);

    if (materialShapeDrawable != null) {
      materialShapeDrawable.drawableState.strokeWidth = strokeWidth;
      materialShapeDrawable.invalidateSelf();
      MaterialShapeState state = materialShapeDrawable.drawableState;
      if (state.strokeColor != strokeColor) {
        state.strokeColor = strokeColor;
        materialShapeDrawable.onStateChange(materialShapeDrawable.getState());
      }

      if (materialShapeDrawableForSecondary != null) {
        // Uses the same color choice as updateBackground, so a change to colorFromTheme appears
        // without a rebuild.
        int secondaryColor =
                colorFromTheme
                        ? CoroutineBuilders.resolveColor(button, 2130968885)
                        : Color.TRANSPARENT;
        materialShapeDrawableForSecondary.drawableState.strokeWidth = strokeWidth;
        materialShapeDrawableForSecondary.invalidateSelf();
        ColorStateList secondaryStrokeColor = ColorStateList.valueOf(secondaryColor);
        MaterialShapeState secondaryState = materialShapeDrawableForSecondary.drawableState;
        if (secondaryState.strokeColor != secondaryStrokeColor) {
          secondaryState.strokeColor = secondaryStrokeColor;
          materialShapeDrawableForSecondary.onStateChange(materialShapeDrawableForSecondary.getState());
        }
      }
    }
  }
}
