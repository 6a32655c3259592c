// Stand-in for a kotlin-reflect internal under its R8/invented name (ClassId) : plain declarations of the called members only, no job runs through it
package x7;

public final class b_2 {
}
