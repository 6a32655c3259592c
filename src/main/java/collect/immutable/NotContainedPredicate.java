package collect.immutable;

import java.util.Set;
import java.util.function.Predicate;

/**
 * Implements a Predicate against a Set that returns for any element whether that element is not
 * contained in the Set.
 */
public final class NotContainedPredicate implements Predicate
{
	public final Set set;

	public NotContainedPredicate(Set set)
	{
		this.set = set;
	}

	@Override
	public final boolean test(Object object)
	{
		// Used to drop elements of the second set that the first set already holds, so union
		// streams yield no duplicates.
		return !set.contains(object);
	}

}
