// Stand-in for a kotlin-reflect internal under its R8/invented name (TypeProjection) : plain declarations of the called members only, no job runs through it
package O7;

public interface d0_2 {
    /** getProjectionKind */
    o0_2 a();

    /** isStarProjection */
    boolean b();

    /** refine */
    d0_2 c(P7.h_2 kotlinTypeRefiner);

    z_2 getType();
}
