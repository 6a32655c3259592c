// Stand-in for a kotlin-reflect internal under an invented name: plain declarations of the called members only, no job runs through it
package names;

public final class ClassId {
    public final FqName packageFqName;
    public final FqName relativeName;
    public final boolean isLocal;
    public ClassId(FqName packageFqName, Name name) { this.packageFqName = packageFqName; this.relativeName = new FqName(name.asString()); this.isLocal = false; }
    public FqName packageFqName() { return packageFqName; }
    public FqName relativeClassName() { return relativeName; }
    public ClassId createNestedClassId(Name name) { return null; }
}
