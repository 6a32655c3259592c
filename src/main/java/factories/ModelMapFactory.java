/*
 * Collects the container's set of Model entries into the provider map of a new ModelRegistry.
 */
package factories;

import components.ComponentKeys;
import components.ComponentProvider;

import injection.ComponentContainer;

import java.util.HashMap;
import java.util.Set;

import model.Model;
import model.ModelRegistry;
import model.ModelType;

public final class ModelMapFactory implements ComponentProvider
{
	public final static ModelMapFactory INSTANCE = new ModelMapFactory();

	@Override
	public final Object create(ComponentContainer itemContainer)
	{
		Set<Model> models = itemContainer.getSet(ComponentKeys.of(Model.class));
		ModelRegistry registry = new ModelRegistry();
		registry.providers = new HashMap<>();
		for (Model entry : models)
		{
			HashMap providers = registry.providers;
			// Every model is stored under the same ModelType.class key, so the map ends with one
			// entry from the last model iterated, or none for an empty set.
			providers.put(ModelType.class, entry.provider);
		}
		return registry;
	}
}
