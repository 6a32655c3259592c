// Stand-in for androidx ViewCompat's static view map (sViewPropertyAnimatorMap) under an invented name : plain declarations of the called members only, no job runs through it
package compat;

import java.util.WeakHashMap;

public final class ViewCompat {
    public static final WeakHashMap a = new WeakHashMap();

    private ViewCompat() {
    }
}
