/*
 * Looks up the container's Dependency without using it, then returns a new CompatBridge on each
 * call.
 */
package factories;

import app.compat.CompatBridge;

import common.Dependency;

import components.ComponentProvider;

import injection.ComponentContainer;

public final class SessionFactory implements ComponentProvider
{
	public final static SessionFactory INSTANCE = new SessionFactory();

	@Override
	public final Object create(ComponentContainer itemContainer)
	{
		itemContainer.get(Dependency.class);
		return new CompatBridge();
	}
}
