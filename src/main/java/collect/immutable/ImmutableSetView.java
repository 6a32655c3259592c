package collect.immutable;

import java.util.HashSet;
import java.util.Set;

/**
 * List view whose membership test uses a set and whose element access uses a list.
 */
public final class ImmutableSetView extends ImmutableListView
{
	public final Set set;
	public final ImmutableList list;

	/**
	 * contains answers from set, while get and size answer from list, so the two must hold the
	 * same elements.
	 */
	public ImmutableSetView(HashSet set, ImmutableList list)
	{
		this.set = set;
		this.list = list;
	}

	@Override
	public final boolean contains(Object object)
	{
		return set.contains(object);
	}

	@Override
	public final Object get(int index)
	{
		return list.get(index);
	}

	@Override
	public final int size()
	{
		return list.size();
	}

}
