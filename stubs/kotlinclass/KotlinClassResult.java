// Stand-in for a kotlin-reflect internal under an invented name: plain declarations of the called members only, no job runs through it
package kotlinclass;

public class KotlinClassResult {
    public final Object kotlinJvmBinaryClass;
    public KotlinClassResult(Object kotlinJvmBinaryClass) { this.kotlinJvmBinaryClass = kotlinJvmBinaryClass; }
}
