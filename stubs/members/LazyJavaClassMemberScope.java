// Stand-in for a kotlin-reflect internal under an invented name: plain declarations of the called members only, no job runs through it
package members;

public class LazyJavaClassMemberScope {
    public LazyJavaClassMemberScope(Object context, Object ownerDescriptor, Object jClass, boolean skipRefinement, Object mainScope) { }
}
