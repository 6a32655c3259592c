// Stand-in for a kotlin-reflect internal under its R8/invented name (ClassDescriptor returned by a ClassDescriptorFactory) : plain declarations of the called members only, no job runs through it
package Z6;

public interface f_2 {
}
