// Stand-in for a kotlin-reflect internal under an invented name: plain declarations of the called members only, no job runs through it
package enhancement;

public class TypeAndDefaultQualifiers {
    public final types.KotlinType type;
    public final Object defaultQualifiers;
    public final Object typeParameter;
    public TypeAndDefaultQualifiers(types.KotlinType type, Object defaultQualifiers, Object typeParameter) { this.type = type; this.defaultQualifiers = defaultQualifiers; this.typeParameter = typeParameter; }
}
