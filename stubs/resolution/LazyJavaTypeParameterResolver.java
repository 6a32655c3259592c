// Stand-in for a kotlin-reflect internal under an invented name: plain declarations of the called members only, no job runs through it
package resolution;

public class LazyJavaTypeParameterResolver {
    public java.util.Map<Object, Integer> typeParameters;
    public Context context;
    public ContainingDeclaration containingDeclaration;
    public int typeParametersIndexOffset;
    public static class Context { public Object components; public Object delegateForDefaultTypeQualifiers; }
    public static class ContainingDeclaration { public Object annotations; }
}
