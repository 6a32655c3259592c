/*
 * Wraps the container's ReferenceHolder, fetched with get and cast, in a new ReferenceBinder whose
 * first argument is always 0.
 */
package factories;

import common.ReferenceBinder;
import common.ReferenceHolder;

import components.ComponentProvider;

import injection.ComponentContainer;

public final class ReferenceBinderFactory implements ComponentProvider
{
	public final static ReferenceBinderFactory INSTANCE = new ReferenceBinderFactory();

	@Override
	public final Object create(ComponentContainer itemContainer)
	{
		ReferenceHolder holder = (ReferenceHolder) itemContainer.get(ReferenceHolder.class);
		return new ReferenceBinder(0, holder);
	}
}
