/*
 * Creates a Model on each call from the container's required CacheConfig, such as one
 * ConfigFactory supplies.
 */
package factories;

import components.ComponentProvider;

import config.CacheConfig;

import injection.ComponentContainer;

import model.Model;

public final class ModelFactory implements ComponentProvider
{
	public final static ModelFactory INSTANCE = new ModelFactory();

	@Override
	public final Object create(ComponentContainer itemContainer)
	{
		return new Model(itemContainer.require(CacheConfig.class));
	}
}
