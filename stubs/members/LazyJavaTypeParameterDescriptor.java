// Stand-in for a kotlin-reflect internal under an invented name: plain declarations of the called members only, no job runs through it
package members;

public class LazyJavaTypeParameterDescriptor {
    public LazyJavaTypeParameterDescriptor(Object context, Object javaTypeParameter, int index, Object containingDeclaration) { }
}
