// Stand-in for androidx.datastore Preferences under its R8 name (a = get); only JobStateHandler's library kind 0 uses it.
package a0;

public abstract class h_2 {
    public abstract Object a(Object key);
}
