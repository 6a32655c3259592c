/*
 * Unmodifiable set over two sets, built without copying either. contains and isEmpty consult both
 * sets. Iteration, stream and size cover all of the first set, then only those elements of the
 * second that the first lacks, so a shared element appears once. Each overridden mutator throws
 * UnsupportedOperationException.
 */
package collect.immutable;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Stream;

/**
 * Unmodifiable view of the union of two sets.
 */
public final class UnionSetView extends AbstractSet
{
	public final Set first;
	public final Set second;

	public UnionSetView(HashSet first, Set second)
	{
		super();
		this.first = first;
		this.second = second;
	}

	@Override
	public final boolean add(Object object)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public final boolean addAll(Collection collection)
	{
		throw new UnsupportedOperationException();
	}

	public final void rejectModification()
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public final void clear()
	{
		rejectModification();
		throw null;
	}

	@Override
	public final boolean contains(Object object)
	{
		return first.contains(object) || second.contains(object);
	}

	@Override
	public final boolean isEmpty()
	{
		return first.isEmpty() && second.isEmpty();
	}

	@Override
	public final Iterator iterator()
	{
		return new DifferenceIterator(this);
	}

	@Override
	public final Stream parallelStream()
	{
		// Parallelism comes from the concatenated stream rather than from a separate split.
		return (Stream) stream().parallel();
	}

	@Override
	public final boolean remove(Object object)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public final boolean removeAll(Collection collection)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public final boolean removeIf(Predicate filter)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public final boolean retainAll(Collection collection)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public final int size()
	{
		Set first = this.first;
		int n = first.size();
		// Counts by walking the second set; for example, first {a, b} and second {b, c} give 2 + 1
		// = 3. Each call rescans, since nothing is cached.
		for (Object object : second)
		{
			if (!first.contains(object))
			{
				n++;
			}
		}
		return n;
	}

	@Override
	public final Stream stream()
	{
		Set<Object> first = this.first;
		// Drops second-set elements already in the first, matching the iterator's order and size.
		return Stream.concat(
				first.stream(),
				second.stream().filter(new NotContainedPredicate(first))
		);
	}

}
