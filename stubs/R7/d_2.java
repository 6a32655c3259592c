// Stand-in for a kotlin-reflect internal under its R8/invented name (a kotlin-reflect type-system marker interface of types.model) : plain declarations of the called members only, no job runs through it
package R7;

public interface d_2 {
}
