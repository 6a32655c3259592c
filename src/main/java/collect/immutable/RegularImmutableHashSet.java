/*
 * Immutable set that keeps its elements twice: an array that gives iteration order, size and
 * copies, and an open-addressed table that contains searches. The hash code is stored at
 * construction rather than computed.
 */
package collect.immutable;

import java.util.Spliterator;
import java.util.Spliterators;

/**
 * An {@link ImmutableSet} with an array-based implementation.
 */
public final class RegularImmutableHashSet extends ImmutableSet
{
	public static final Object[] NULL_ARRAY = null;
	/**
	 * Its table has zero length, so contains answers false without probing.
	 */
	public static final RegularImmutableHashSet EMPTY = new RegularImmutableHashSet(0, 0, new Object[0], new Object[0]);

	public final transient Object[] elements;

	public final transient int hash;

	public final transient Object[] table;

	public final transient int mask;

	public RegularImmutableHashSet(int hash, int mask, Object[] elements, Object[] table)
	{
		this.elements = elements;
		this.hash = hash;
		this.table = table;
		this.mask = mask;
	}

	@Override
	public final UnmodifiableIterator iterator()
	{
		return support.Iterators.forArray(this.elements, this.elements.length, 0);
	}

	@Override
	public final int copyIntoArray(Object[] dst)
	{
		int size = this.elements.length;
		System.arraycopy(this.elements, 0, dst, 0, size);
		return size;
	}

	@Override
	public final boolean contains(Object object)
	{
		Object[] table = this.table;
		// A null query, or any query against an empty table, is always absent.
		if (object == null || table.length == 0)
		{
			return false;
		}
		int mask = this.mask;
		// open addressing with linear probing
		for (int i = support.Iterators.smear(object.hashCode()); ; i++)
		{
			// mask must be below table.length to keep i in range; with 8 slots and mask 7, a
			// smeared hash of 13 probes 5, 6 and 7, then wraps to 0.
			i &= mask;
			Object candidate = table[i];
			// Probing ends only at a null slot or a match, so the table needs at least one null
			// slot for a search for a missing element to end.
			if (candidate == null)
			{
				return false;
			}
			else if (candidate.equals(object))
			{
				return true;
			}
		}
	}

	@Override
	public final Object[] internalArray()
	{
		return this.elements;
	}

	@Override
	public final int hashCode()
	{
		return hash;
	}

	@Override
	public final int internalArrayEnd()
	{
		return this.elements.length;
	}

	@Override
	public final int internalArrayStart()
	{
		return 0;
	}

	@Override
	public final int size()
	{
		return this.elements.length;
	}

	@Override
	public final Spliterator spliterator()
	{
		// Adds DISTINCT to the list's flags, since set elements are unique.
		return Spliterators.spliterator(this.elements, 16
				| 1
				| 256
				| 1024);
	}

	@Override
	public final boolean isHashCodeFast()
	{
		return true;
	}

	@Override
	public final ImmutableList asList()
	{
		return this.table.length == 0 ? RegularImmutableArrayList.EMPTY : new ImmutableSubList(this, this.elements);
	}

}
