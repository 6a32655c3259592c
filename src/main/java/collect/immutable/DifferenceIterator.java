package collect.immutable;

import java.util.Iterator;
import java.util.NoSuchElementException;

import util.EnumOrdinals;

/**
 * Iterates over a {@link UnionSetView}: all elements of the first set, then the elements of the
 * second set that the first set does not contain.
 */
public final class DifferenceIterator extends UnmodifiableIterator
{

	public final UnionSetView parent;
	public final Iterator<Object> firstIterator;
	public final Iterator<Object> secondIterator;

	/**
	 * The element to return next, or null if none is pending.
	 */
	public Object pending;

	/**
	 * Iteration state; starts at 2, is 1 once an element is pending and 3 when exhausted.
	 */
	public int state;

	public DifferenceIterator(UnionSetView parent)
	{
		this.parent = parent;
		this.state = 2;
		firstIterator = parent.first.iterator();
		secondIterator = parent.second.iterator();
	}

	public final boolean advance()
	{
		int state = this.state;
		// State 4 is set while the next element is being found. A hasNext reached again from
		// inside that search, for example through contains, throws here.
		if (state == 4)
		{
			throw new IllegalStateException();
		}
		int step = EnumOrdinals.ordinal(state);
		switch (step)
		{
			case 0:
				return true;

			case 2:
				return false;
		}

		this.state = 4;
		while (true)
		{
			if (firstIterator.hasNext())
			{
				pending = firstIterator.next();
				break;
			}
			else if (secondIterator.hasNext())
			{
				pending = secondIterator.next();
				// Second-set elements already in the first set are skipped, so each union element
				// is returned once.
				if (!parent.first.contains(this.pending))
				{
					break;
				}
			}
			else
			{
				// Exhausted; later calls keep returning false.
				this.state = 3;
				pending = null;
				break;
			}
		}
		// Anything but exhaustion leaves an element pending and marks it with state 1.
		if (this.state != 3)
		{
			this.state = 1;
			return true;
		}
		return false;
	}

	public final Object nextElement()
	{
		if (!advance())
		{
			throw new NoSuchElementException();
		}
		// State 2 makes the next hasNext search for a fresh element instead of reusing this one.
		this.state = 2;
		Object result = this.pending;
		// Clearing pending releases the reference to the returned element.
		this.pending = null;
		return result;
	}

	@Override
	public final boolean hasNext()
	{
		return advance();
	}

	@Override
	public final Object next()
	{
		return nextElement();
	}

}
