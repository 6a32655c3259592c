package factories;

import components.ComponentProvider;

import config.CacheConfig;

import injection.ComponentContainer;

import model.Model;
import model.ModelType;

public final class ModelFactory implements ComponentProvider
{
	public final static ModelFactory INSTANCE = new ModelFactory();

	@Override
	public final Object create(ComponentContainer itemContainer)
	{
		// Each call creates a new Model around the container's CacheConfig.
		return new Model(ModelType.class, itemContainer.require(CacheConfig.class));
	}
}
