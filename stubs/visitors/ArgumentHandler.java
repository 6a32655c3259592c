// Stand-in for a kotlin-reflect internal under an invented name (KotlinJvmBinaryClass.AnnotationArgumentVisitor) : plain declarations of the called members only, no job runs through it
package visitors;

public interface ArgumentHandler {
}
