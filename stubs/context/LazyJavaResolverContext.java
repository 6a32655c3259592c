// Stand-in for a kotlin-reflect internal under an invented name: plain declarations of the called members only, no job runs through it
package context;

public class LazyJavaResolverContext {
    public final Object components;
    public final Object typeParameterResolver;
    public final Object delegateForDefaultTypeQualifiers;
    public LazyJavaResolverContext(Object components, Object typeParameterResolver, Object delegateForDefaultTypeQualifiers) { this.components = components; this.typeParameterResolver = typeParameterResolver; this.delegateForDefaultTypeQualifiers = delegateForDefaultTypeQualifiers; }
}
