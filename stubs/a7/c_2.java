// Stand-in for a kotlin-reflect internal under its R8/invented name (AnnotationDescriptor) : plain declarations of the called members only, no job runs through it
package a7;

public interface c_2 {
}
