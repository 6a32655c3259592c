// Stand-in for a kotlin-reflect internal under its R8/invented name (KotlinTypeRefiner) : plain declarations of the called members only, no job runs through it
package P7;

public interface h_2 {
}
