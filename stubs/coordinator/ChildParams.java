// Stand-in for an obfuscated/private library internal under an invented name: declarations only, for the library variants of app/bridge/DelegateAdapter.java
package coordinator;

public class ChildParams extends android.view.ViewGroup.LayoutParams {
    public Object behavior;
    public ChildParams(int width, int height) { super(width, height); }
}
