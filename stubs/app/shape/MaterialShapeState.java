// Stand-in for Material MaterialShapeDrawable.MaterialShapeDrawableState (private in the served drawable) under an invented name: the stroke the copy sets : plain declarations of the called members only, no job runs through it
package app.shape;

import android.content.res.ColorStateList;

public final class MaterialShapeState {
    public float strokeWidth;
    public ColorStateList strokeColor;
}
