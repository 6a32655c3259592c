// Stand-in name for Material ShapeAppearanceModel (the served class) as the MaterialButtonHelper copy names it
package app.shape;

public class ShapeAppearanceModel extends com.google.android.material.shape.ShapeAppearanceModel {
}
