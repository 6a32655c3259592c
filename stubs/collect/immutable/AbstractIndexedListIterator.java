// Stand-in for a Guava collect internal under the copy's package (AbstractIndexedListIterator, constructor (size, position)) : plain declarations of the called members only, no job runs through it
package collect.immutable;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public abstract class AbstractIndexedListIterator extends UnmodifiableIterator implements ListIterator {
    private final int size;
    private int position;

    protected AbstractIndexedListIterator(int size, int position) {
        if (position < 0 || position > size) {
            throw new IndexOutOfBoundsException("position " + position + ", size " + size);
        }
        this.size = size;
        this.position = position;
    }

    protected abstract Object get(int index);

    @Override
    public final boolean hasNext() {
        return position < size;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return get(position++);
    }

    @Override
    public final int nextIndex() {
        return position;
    }

    @Override
    public final boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return get(--position);
    }

    @Override
    public final int previousIndex() {
        return position - 1;
    }

    @Override
    public final void set(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(Object e) {
        throw new UnsupportedOperationException();
    }
}
