// Stand-in for a kotlin-reflect internal under an invented name (JvmAnnotationNames: the annotation names SpecialJvmAnnotations lists) : plain declarations of the called members only, no job runs through it
package wellknown;

import identifiers.QualifiedName;

public final class KnownNames {
    public static final QualifiedName GROUPED_NAME_1 = new QualifiedName("kotlin.Metadata");
    public static final QualifiedName GROUPED_NAME_2 = new QualifiedName("org.jetbrains.annotations.NotNull");
    public static final QualifiedName GROUPED_NAME_3 = new QualifiedName("org.jetbrains.annotations.Nullable");
    public static final QualifiedName GROUPED_NAME_4 = new QualifiedName("java.lang.annotation.Target");
    public static final QualifiedName GROUPED_NAME_5 = new QualifiedName("java.lang.annotation.Retention");
    public static final QualifiedName GROUPED_NAME_6 = new QualifiedName("java.lang.annotation.Documented");
    public static final QualifiedName SINGLE_NAME = new QualifiedName("java.lang.annotation.Repeatable");

    private KnownNames() {
    }
}
