// Stand-in for an androidx internal (obfuscated/private in the real library): declarations only, for the library kinds of app/ui/listeners
package O;

public class d0_2 {
    public void a(float alpha) { }
    public void b() { }
    public void d(Object listener) { }
}
