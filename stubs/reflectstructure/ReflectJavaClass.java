// Stand-in for a kotlin-reflect internal under an invented name: plain declarations of the called members only, no job runs through it
package reflectstructure;

public class ReflectJavaClass {
    public final Class<?> klass;
    public ReflectJavaClass(Class<?> klass) { this.klass = klass; }
    public names.FqName fqName() { return null; }
}
