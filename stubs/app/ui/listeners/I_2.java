// Stand-in for an androidx internal (obfuscated/private in the real library): declarations only, for the library kinds of app/ui/listeners
package app.ui.listeners;

public class I_2 {
    public int C0;
    public boolean B0;
    public android.widget.PopupWindow Z;
    public android.view.View Y;
    public O.d0_2 b0;
    public boolean c0;
    public android.view.View d0;
    public void u(int featureId) { }
}
