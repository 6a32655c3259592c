// Stand-in for kotlin.jvm.internal.ArrayIteratorKt (kotlin-stdlib) under an invented name: iteratorOf = iterator(array)
package iteration;

import arrays.ArrayElementIterator;

public final class ArrayIterators {
    private ArrayIterators() {
    }

    public static ArrayElementIterator iteratorOf(Object[] array) {
        return new ArrayElementIterator(array);
    }
}
