// Stand-in for a kotlin-reflect internal under an invented name: plain declarations of the called members only, no job runs through it
package members;

public class LazyJavaClassDescriptor {
    public Object context;
    public Object jClass;
    public Object additionalSupertypeClassDescriptor;
    public Object unsubstitutedMemberScope;
}
