// Stand-in for a kotlin-reflect internal under an invented name: plain declarations of the called members only, no job runs through it
package deserialization;

public class DeserializedPackageFragmentProvider {
    public Object components;
    public PackageFragment findPackage(names.FqName fqName) { return null; }
    public static class PackageFragment { public void initialize(Object components) { } }
}
