// Stand-in for a kotlin-reflect internal under an invented name: plain declarations of the called members only, no job runs through it
package annotations;

public final class JavaAnnotationMapper {
    public static Object mapOrResolveJavaAnnotation(Object context, Object annotation, boolean areDeprecationsEnabled) { return null; }
}
