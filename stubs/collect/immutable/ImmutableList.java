// Stand-in for a Guava collect internal under the copy's package (ImmutableList; create(len, array) = asImmutableList(array, len)) : plain declarations of the called members only, no job runs through it
package collect.immutable;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ImmutableList extends ImmutableCollection implements List {
    public static ImmutableList create(int length, Object[] array) {
        if (length == 0) {
            return RegularImmutableArrayList.EMPTY;
        }
        return new RegularImmutableArrayList(length < array.length ? Arrays.copyOf(array, length) : array);
    }

    @Override
    public abstract Object get(int index);

    public AbstractIndexedListIterator listIteratorAt(int index) {
        return new AbstractIndexedListIterator(size(), index) {
            @Override
            protected Object get(int i) {
                return ImmutableList.this.get(i);
            }
        };
    }

    @Override
    public Iterator iterator() {
        return listIterator();
    }

    @Override
    public ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public ListIterator listIterator(int index) {
        return listIteratorAt(index);
    }

    @Override
    public int indexOf(Object o) {
        for (int i = 0; i < size(); i++) {
            if (get(i).equals(o)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int lastIndexOf(Object o) {
        for (int i = size() - 1; i >= 0; i--) {
            if (get(i).equals(o)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean contains(Object o) {
        return o != null && indexOf(o) >= 0;
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        // Bounds checks differ from Guava, which throws IndexOutOfBoundsException for both cases
        // below. A toIndex past the end throws nothing here, because Arrays.copyOfRange pads with
        // nulls, so subList(0, size() + 2) ends in two nulls. A fromIndex above toIndex throws
        // IllegalArgumentException.
        return create(toIndex - fromIndex, Arrays.copyOfRange(toArray(), fromIndex, toIndex));
    }

    @Override
    public ImmutableList asList() {
        return this;
    }

    @Override
    public final boolean addAll(int index, Collection c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }
}
