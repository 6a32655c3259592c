// Stand-in for a kotlin-reflect internal under its R8/invented name (a kotlin-reflect class of impl.types.checker named only in R7.j_2's signatures) : plain declarations of the called members only, no job runs through it
package P7;

public interface k_2 {
}
