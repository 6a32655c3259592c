// Stand-in for a Guava collect internal under the copy's package (ImmutableSet) : plain declarations of the called members only, no job runs through it
package collect.immutable;

import java.util.Set;

public abstract class ImmutableSet extends ImmutableCollection implements Set {
    @Override
    public abstract UnmodifiableIterator iterator();

    public boolean isHashCodeFast() {
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Set)) {
            return false;
        }
        Set set = (Set) other;
        return set.size() == size() && containsAll(set);
    }

    @Override
    public int hashCode() {
        int h = 0;
        for (Object o : this) {
            h += o != null ? o.hashCode() : 0;
        }
        return h;
    }
}
