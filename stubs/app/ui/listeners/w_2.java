// Stand-in for an androidx internal (obfuscated/private in the real library): declarations only, for the library kinds of app/ui/listeners
package app.ui.listeners;

public class w_2 {
    public w_2(int kind, Object owner) { }
}
