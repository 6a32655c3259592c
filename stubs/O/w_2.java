// Stand-in for an androidx internal (obfuscated/private in the real library): declarations only, for the library kinds of app/ui/listeners
package O;

public class w_2 {
    public final android.view.View view;
    public w_2(android.view.View view) { this.view = view; }
}
