// Stand-in for a Guava collect internal under the copy's package (ImmutableCollection) : plain declarations of the called members only, no job runs through it
package collect.immutable;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.function.Predicate;

public abstract class ImmutableCollection extends AbstractCollection {
    /** Copies the elements into dst from index 0 and returns the count. */
    public int copyIntoArray(Object[] dst) {
        int i = 0;
        for (Object o : this) {
            dst[i++] = o;
        }
        return i;
    }

    public Object[] internalArray() {
        return null;
    }

    public int internalArrayStart() {
        throw new UnsupportedOperationException();
    }

    public int internalArrayEnd() {
        throw new UnsupportedOperationException();
    }

    public ImmutableList asList() {
        return ImmutableList.create(size(), toArray());
    }

    @Override
    public final boolean add(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeIf(Predicate filter) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
