// Stand-in for a kotlin-reflect internal under an invented name: plain declarations of the called members only, no job runs through it
package lazyjava;

public class LazyPackageScope {
    public PackageFragment packageFragment;
    public javacontext.LazyJavaResolverContext ownerContext;
    public static class PackageFragment { public names.FqName fqName; }
}
