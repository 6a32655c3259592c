// Stand-in for a kotlin-reflect internal under an invented name: plain declarations of the called members only, no job runs through it
package builtins;

public class KotlinBuiltIns {
    public types.KotlinType getPrimitiveArrayKotlinType(Object primitiveType) { return null; }
    public types.KotlinType getPrimitiveKotlinType(Object primitiveType) { return null; }
}
