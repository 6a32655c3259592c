// Stand-in for a Guava collect internal under the copy's package (ImmutableAsList) : plain declarations of the called members only, no job runs through it
package collect.immutable;

public abstract class ImmutableListBase extends ImmutableList {
    public abstract ImmutableCollection getParent();

    @Override
    public boolean contains(Object o) {
        return getParent().contains(o);
    }

    @Override
    public int size() {
        return getParent().size();
    }

    @Override
    public boolean isEmpty() {
        return getParent().isEmpty();
    }
}
