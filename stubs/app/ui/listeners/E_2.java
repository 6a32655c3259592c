// Stand-in for an androidx internal (obfuscated/private in the real library): declarations only, for the library kinds of app/ui/listeners
package app.ui.listeners;

public class E_2 {
    public void b() { }
}
