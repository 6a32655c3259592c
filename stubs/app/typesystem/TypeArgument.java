// Stand-in for a kotlin-reflect internal (renamed), for CompatBridge.computeProjection (declarations only).
package app.typesystem;

public class TypeArgument {
    public final KotlinType type;
    public final Variance projectionKind;

    public TypeArgument(KotlinType type, Variance projectionKind) {
        this.type = type;
        this.projectionKind = projectionKind;
    }
}
