// Stand-in for a kotlin-reflect internal under an invented name (KotlinJvmBinaryClass.AnnotationArgumentVisitor) : plain declarations of the called members only, no job runs through it (G)
package visitors;

public interface ArgumentHandler {
}
