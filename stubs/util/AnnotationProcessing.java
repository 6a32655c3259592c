// Stand-in for a kotlin-reflect internal under an invented name: plain declarations of the called members only, no job runs through it
package util;

public final class AnnotationProcessing {
    public static void processAnnotationArguments(Object visitor, java.lang.annotation.Annotation annotation, Class<?> annotationType) { }
}
