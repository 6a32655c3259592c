// Stand-in for a kotlin-reflect internal under an invented name: plain declarations of the called members only, no job runs through it
package reflection;

public class ReflectJavaClassifierType implements structure.JavaClassifierType {
    public Object classifier;
}
