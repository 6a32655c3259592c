// Stand-in for an obfuscated/private library internal under an invented name: declarations only, for the library variants of app/bridge/DelegateAdapter.java (F2)
package listeners;

public class ReviewListener {
    public ReviewListener(Object reviewManager, int kind, Object owner) { }
}
