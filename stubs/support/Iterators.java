// Stand-in for Guava Iterators.forArray / Hashing.smear under an invented name (Guava is not served): plain declarations of the called members only
package support;

import collect.immutable.AbstractIndexedListIterator;
import collect.immutable.RegularImmutableList;

public final class Iterators {
    private Iterators() {
    }

    /** An iterator over array[0..length) starting at index. */
    public static AbstractIndexedListIterator forArray(Object[] array, int length, int index) {
        return new RegularImmutableList(array, length, index);
    }

    /** Guava Hashing.smear (murmur3 scramble of a hash code). */
    public static int smear(int hashCode) {
        return (int) (0x1b873593L * Integer.rotateLeft((int) (hashCode * 0xcc9e2d51L), 15));
    }
}
