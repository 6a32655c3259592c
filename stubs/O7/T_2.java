// Stand-in for a kotlin-reflect internal under its R8/invented name (TypeAttributes) : plain declarations of the called members only, no job runs through it
package O7;

public class T_2 {
}
