// Stand-in for a kotlin-reflect internal under an invented name: plain declarations of the called members only, no job runs through it
package typesystem;

public interface TypeSystemContext {
    Object asFlexibleType(Object type);
    Object asRawType(Object flexibleType);
    Object typeConstructor(Object type);
    Object parameters(Object typeConstructor);
    Object arguments(Object type);
    boolean isStarProjection(Object projection);
    types.KotlinType projectionType(Object projection);
}
