// Stand-in for a kotlin-reflect internal under its R8/invented name (MemberScope) : plain declarations of the called members only, no job runs through it
package H7;

public interface n_2 {
}
