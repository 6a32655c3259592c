// Stand-in for a kotlin-reflect internal under its R8/invented name (TypeProjectionBase) : plain declarations of the called members only, no job runs through it
package O7;

public abstract class e0_2 implements d0_2 {
}
