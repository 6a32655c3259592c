// Stand-in for a kotlin-reflect internal under its R8/invented name (ClassDescriptor) : plain declarations of the called members only, no job runs through it
package M7;

public interface i_2 {
}
