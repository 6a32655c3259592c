// Stand-in for a kotlin-reflect internal under an invented name: plain declarations of the called members only, no job runs through it
package types;

public class KotlinType {
    public TypeConstructor typeConstructor() { return null; }
    public Object annotations() { return null; }
    public static class TypeConstructor { public Object declarationDescriptor() { return null; } }
}
