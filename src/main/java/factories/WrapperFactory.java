/*
 * Builds a new Payload around the container's required Queue, such as one QueueFactory returns.
 */
package factories;

import common.Payload;
import common.Queue;

import components.ComponentProvider;

import injection.ComponentContainer;

public final class WrapperFactory implements ComponentProvider
{
	public final static WrapperFactory INSTANCE = new WrapperFactory();

	@Override
	public final Object create(ComponentContainer itemContainer)
	{
		return new Payload(itemContainer.require(Queue.class));
	}
}
