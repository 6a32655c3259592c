// Stand-in for an androidx internal (obfuscated/private in the real library): declarations only, for the library kinds of app/ui/listeners
package g0;

public class I_2 {
    public String x; public int y;
}
