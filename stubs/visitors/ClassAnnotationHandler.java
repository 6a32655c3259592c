// Stand-in for a kotlin-reflect internal under an invented name (KotlinJvmBinaryClass.AnnotationVisitor) : plain declarations of the called members only, no job runs through it
package visitors;

import identifiers.ClassIdentifier;
import sources.SourceReference;

public interface ClassAnnotationHandler {
    ArgumentHandler onAnnotation(ClassIdentifier classId, SourceReference source);

    void onEnd();
}
