// Stand-in for a Guava collect internal under the copy's package (IndexedImmutableSet) : plain declarations of the called members only, no job runs through it
package collect.immutable;

public abstract class ImmutableListView extends ImmutableSet {
    public abstract Object get(int index);

    @Override
    public UnmodifiableIterator iterator() {
        return new AbstractIndexedListIterator(size(), 0) {
            @Override
            protected Object get(int index) {
                return ImmutableListView.this.get(index);
            }
        };
    }
}
