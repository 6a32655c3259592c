/*
 * Defines a zero constant; loading the class looks up its Logger.
 */
package collect.immutable;

import java.util.logging.Logger;

public abstract class ImmutableDefaults
{
	public static final int ZERO = 0;

	static
	{
		Logger.getLogger(ImmutableDefaults.class.getName());
	}
}
