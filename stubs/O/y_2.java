// Stand-in for an androidx internal (obfuscated/private in the real library): declarations only, for the library kinds of app/ui/listeners
package O;

public class y_2 extends w_2 {
    public android.view.View G;
    public android.view.WindowInsetsController H;
    public y_2(android.view.View view) { super(view); }
}
