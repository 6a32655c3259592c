// Stand-in for a kotlin-reflect internal under its R8/invented name (an enum of three constants whose switch map R6.a_2 builds) : plain declarations of the called members only, no job runs through it
package Q6;

public enum w_2 {
    a, b, c
}
