// Stand-in for an androidx internal (obfuscated/private in the real library): declarations only, for the library kinds of app/ui/listeners
package g0;

public class L_2 {
    public java.util.ArrayDeque<Object> C = new java.util.ArrayDeque<>();
    public U0.h_2 c;
}
