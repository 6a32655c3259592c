// Stand-in for a kotlin-reflect internal (renamed), for CompatBridge.computeProjection (declarations only).
package app.typesystem;

public final class Projections {
    private Projections() {}

    public static TypeArgument starProjection(Object typeParameter, TypeAttributes attr) {
        return new TypeArgument(new KotlinType(), Variance.OUT_VARIANCE);
    }
}
