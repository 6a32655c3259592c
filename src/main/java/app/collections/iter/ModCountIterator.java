/*
 * Pairs a one-shot iterator with a ModCountCollection. The constructor records the collection's
 * modification count, and both next and remove compare that snapshot with the current count before
 * touching the element. The consumed flag alone decides hasNext; the collection's contents do not.
 */
package app.collections.iter;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

// Yields the collection's single element once and fails if the collection changed since creation.
public final class ModCountIterator implements Iterator {
    public boolean consumed;
    public final ModCountCollection collection;
    public final int expectedModCount;

    public ModCountIterator(ModCountCollection collection) {
        this.collection = collection;
        this.expectedModCount = ModCountCollection.snapshotModCount(collection);
    }

    public final void checkModCount() {
        ModCountCollection collection = this.collection;
        int cur_modCount = ModCountCollection.currentModCount(collection);
        int exp_modCount = this.expectedModCount;
        if (cur_modCount != exp_modCount) {
            // For example, a snapshot of 3 against a current count of 4 throws with "expected: 3".
            // The figure after "ModCount:" comes from reportedModCount, which is a separate call
            // from the currentModCount value that was compared.
            throw new ConcurrentModificationException("ModCount: " + ModCountCollection.reportedModCount(collection) + "; expected: " + exp_modCount);
        }
    }

    public final Object advance() {
        // A second call throws here, before the count check, so it reports exhaustion rather than
        // modification.
        if (this.consumed) {
            throw new NoSuchElementException();
        }
        // Set before the check, so even when the check throws, hasNext returns false afterwards.
        this.consumed = true;
        this.checkModCount();
        return this.collection.element;
    }

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public final Object next() {
        return this.advance();
    }

    @Override
    public final void remove() {
        // remove does not look at consumed, so it can clear the collection before next has been
        // called.
        this.checkModCount();
        this.collection.clear();
    }
}
