// Stand-in for a Guava collect internal under the copy's package (UnmodifiableIterator) : plain declarations of the called members only, no job runs through it
package collect.immutable;

import java.util.Iterator;

public abstract class UnmodifiableIterator implements Iterator {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
