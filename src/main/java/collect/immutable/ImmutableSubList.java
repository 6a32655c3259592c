/*
 * Presents another list's contents under a different parent. Reads, copies and iterators all go to
 * the backing list, and getParent returns the collection passed in.
 */
package collect.immutable;

import java.util.ListIterator;
import java.util.function.Consumer;

/**
 * A list that delegates to a backing {@link ImmutableList} and reports {@link #parent} as its
 * parent collection.
 */
public class ImmutableSubList extends ImmutableListBase
{

	public final ImmutableCollection parent;
	public final ImmutableList list;

	public ImmutableSubList(ImmutableCollection parent, ImmutableList list)
	{
		this.parent = parent;
		this.list = list;
	}

	@Override
	public ImmutableCollection getParent()
	{
		return this.parent;
	}

	@Override
	public final int copyIntoArray(Object[] dst)
	{
		return list.copyIntoArray(dst);
	}

	@Override
	public final void forEach(Consumer action)
	{
		list.forEach(action);
	}

	@Override
	public final Object[] internalArray()
	{
		return list.internalArray();
	}

	@Override
	public final Object get(int index)
	{
		return list.get(index);
	}

	@Override
	public final ListIterator listIterator(int index)
	{
		// Both iterator methods return the backing list's indexed iterator starting at index.
		return list.listIteratorAt(index);
	}

	@Override
	public final int internalArrayEnd()
	{
		return list.internalArrayEnd();
	}

	@Override
	public final int internalArrayStart()
	{
		return list.internalArrayStart();
	}

	@Override
	public final AbstractIndexedListIterator listIteratorAt(int index)
	{
		return list.listIteratorAt(index);
	}

	public ImmutableSubList(ImmutableCollection parent, Object[] array)
	{
		// Builds the backing list from the whole array, as RegularImmutableHashSet.asList does
		// with its element array, so the list order matches the array.
		this(parent, ImmutableList.create(array.length, array));
	}

}
