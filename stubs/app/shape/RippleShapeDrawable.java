// Stand-in name for Material shape.Shapeable (the served interface) as the MaterialButtonHelper copy names it
package app.shape;

public interface RippleShapeDrawable extends com.google.android.material.shape.Shapeable {
}
