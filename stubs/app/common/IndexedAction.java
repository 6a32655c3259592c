// Stand-in for a library merged-lambda class (R8 'kind' switch) under an invented name; only app.callbacks.Constants creates it.
package app.common;

public final class IndexedAction {
    public final int index;

    public IndexedAction(int index) {
        this.index = index;
    }
}
