// Stand-in for an obfuscated/private library internal under an invented name: declarations only, for the library variants of app/bridge/DelegateAdapter.java
package coordinator;

public class CoordinatorLayout extends android.view.ViewGroup {
    public Object Q;
    public boolean R;
    public CoordinatorLayout(android.content.Context context) { super(context); }
    protected void onLayout(boolean changed, int l, int t, int r, int b) { }
}
