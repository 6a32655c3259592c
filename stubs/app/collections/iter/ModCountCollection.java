// Stand-in for a kotlin-reflect internal under an invented name (SmartList, one-element case with its modCount) : plain declarations of the called members only, no job runs through it
package app.collections.iter;

import java.util.AbstractList;

public class ModCountCollection extends AbstractList {
    public Object element;
    public int size;

    public static int snapshotModCount(ModCountCollection collection) {
        return collection.modCount;
    }

    public static int currentModCount(ModCountCollection collection) {
        return collection.modCount;
    }

    public static int reportedModCount(ModCountCollection collection) {
        return collection.modCount;
    }

    @Override
    public Object get(int index) {
        if (index != 0 || size != 1) {
            throw new IndexOutOfBoundsException(String.valueOf(index));
        }
        return element;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public void clear() {
        element = null;
        size = 0;
        modCount++;
    }
}
