// Stand-in for a kotlin-reflect internal under an invented name: plain declarations of the called members only, no job runs through it
package runtime;

public class ReflectKotlinClass implements binary.KotlinJvmBinaryClass {
    public Class<?> klass;
    public ClassHeader classHeader;
    public static class ClassHeader { public header.HeaderKind kind; }
}
