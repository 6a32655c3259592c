// Stand-in for kotlin.jvm.internal.ArrayIterator (private in kotlin-stdlib) under an invented name: iterates an array
package arrays;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArrayElementIterator implements Iterator {
    private final Object[] array;
    private int index;

    public ArrayElementIterator(Object[] array) {
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public Object next() {
        if (index >= array.length) {
            throw new NoSuchElementException(String.valueOf(index));
        }
        return array[index++];
    }
}
