/*
 * Returns a new Queue on every call and reads nothing from the container.
 */
package factories;

import common.Queue;

import components.ComponentProvider;

import injection.ComponentContainer;

public final class QueueFactory implements ComponentProvider
{
	public final static QueueFactory INSTANCE = new QueueFactory();

	@Override
	public final Object create(ComponentContainer itemContainer)
	{
		return new Queue();
	}
}
