/*
 * Builds a new CacheConfig from the container's Dependency entry each time create runs; INSTANCE
 * is a shared provider with no state.
 */
package factories;

import common.Dependency;

import components.ComponentProvider;

import config.CacheConfig;

import injection.ComponentContainer;

public final class ConfigFactory implements ComponentProvider
{
	public final static ConfigFactory INSTANCE = new ConfigFactory();

	@Override
	public final Object create(ComponentContainer itemContainer)
	{
		Dependency dependency = (Dependency) itemContainer.get(Dependency.class);
		return new CacheConfig(dependency);
	}
}
