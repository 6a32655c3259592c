/*
 * Wraps an array as an immutable list whose size, element access and internal range read the array
 * directly, the range always being 0 to its length.
 */
package collect.immutable;

import java.util.ListIterator;
import java.util.Spliterator;
import java.util.Spliterators;

/**
 * An {@link ImmutableList} implementation backed by a Java array.
 */
public final class RegularImmutableArrayList extends ImmutableList
{

	/**
	 * Shared empty list, returned by RegularImmutableHashSet.asList for an empty table.
	 */
	public static final RegularImmutableArrayList EMPTY = new RegularImmutableArrayList(new Object[0]);
	public final transient Object[] elements;

	public RegularImmutableArrayList(Object[] array)
	{
		// The array is kept as given, not copied.
		this.elements = array;
	}

	@Override
	public final int copyIntoArray(Object[] dst)
	{
		int size = this.elements.length;
		// dst needs room for every element, or arraycopy throws.
		System.arraycopy(this.elements, 0, dst, 0, size);
		return size;
	}

	@Override
	public final Object[] internalArray()
	{
		return this.elements;
	}

	@Override
	public final Object get(int index)
	{
		return this.elements[index];
	}

	@Override
	public final ListIterator listIterator(int index)
	{
		return listIteratorAt(index);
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
		// The flags are Spliterator ORDERED, NONNULL and IMMUTABLE.
		return Spliterators.spliterator(this.elements, 16
				| 256
				| 1024);
	}

	@Override
	public final AbstractIndexedListIterator listIteratorAt(int index)
	{
		// The iterator starts at index and runs over the full array length.
		return support.Iterators.forArray(this.elements, this.elements.length, index);
	}

}
