/*
 * Adapts the element iterator from ArrayIterators.iteratorOf to java.util.Iterator. hasNext and
 * next are passed straight through, so iteration order and end-of-array behaviour are those of the
 * wrapped iterator.
 */
package app.collections.iter;

import arrays.ArrayElementIterator;

import iteration.ArrayIterators;

import java.util.Iterator;

import markers.IteratorMarker;

// Iterates over an array; removal is not supported.
public final class ArrayIterator implements Iterator, IteratorMarker {
    public final ArrayElementIterator iterator;

    public ArrayIterator(Object[] arr) {
        this.iterator = ArrayIterators.iteratorOf(arr);
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        return this.iterator.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
