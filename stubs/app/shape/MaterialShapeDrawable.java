// Stand-in for Material MaterialShapeDrawable with the copy's public drawableState/onStateChange (private/protected in the served class): a served MaterialShapeDrawable whose stroke comes from drawableState
package app.shape;

public class MaterialShapeDrawable extends com.google.android.material.shape.MaterialShapeDrawable implements RippleShapeDrawable {
    public final MaterialShapeState drawableState = new MaterialShapeState();

    public MaterialShapeDrawable(ShapeAppearanceModel shapeAppearanceModel) {
        super(shapeAppearanceModel);
    }

    @Override
    public boolean onStateChange(int[] state) {
        setStrokeWidth(drawableState.strokeWidth);
        setStrokeColor(drawableState.strokeColor);
        return super.onStateChange(state);
    }
}
