// Stand-in for a kotlin-reflect internal under its R8/invented name (SimpleFunctionDescriptor) : plain declarations of the called members only, no job runs through it
package M7;

public interface r_2 {
    /** getAnnotations */
    Annotations j();

    interface Annotations {
        /** hasAnnotation */
        boolean t(x7.c_2 fqName);
    }
}
