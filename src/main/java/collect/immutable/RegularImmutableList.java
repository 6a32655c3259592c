package collect.immutable;

/**
 * Iterator over the elements of an array.
 */
public final class RegularImmutableList extends AbstractIndexedListIterator
{

	/**
	 * Shared empty instance; its offset and size arguments are both 0.
	 */
	public static final RegularImmutableList EMPTY = new RegularImmutableList(new Object[0], 0, 0);
	public final Object[] elements;

	/** Index of the first element in {@link #elements}; always 0. */
	public final int offset;

	public RegularImmutableList(Object[] array, int offset, int size)
	{
		super(offset, size);
		this.elements = array;
		this.offset = 0;
	}

	@Override
	public final Object get(int index)
	{
		// No check against size; an index past the array throws ArrayIndexOutOfBoundsException.
		return elements[index + offset];
	}

}
