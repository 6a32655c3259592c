// Stand-in for a kotlin-reflect internal under its R8/invented name (a kotlin-reflect type class of impl.types named only in R7.j_2's signatures) : plain declarations of the called members only, no job runs through it
package O7;

public interface K_2 {
}
