package factories;

import components.ComponentKeys;
import components.ComponentProvider;

import injection.ComponentContainer;

import java.util.HashMap;
import java.util.Set;

import model.Model;
import model.ModelRegistry;

public final class ModelMapFactory implements ComponentProvider
{
	public final static ModelMapFactory INSTANCE = new ModelMapFactory();

	@Override
	public final Object create(ComponentContainer itemContainer)
	{
		// Every Model registered in the container is read as one set.
		Set<Model> models = itemContainer.getSet(ComponentKeys.of(Model.class));
		ModelRegistry registry = new ModelRegistry();
		registry.providers = new HashMap<>();
		for (Model entry : models)
		{
			HashMap providers = registry.providers;
			// Each model writes under its own type. With no models, the map stays empty.
			providers.put(entry.type, entry.provider);
		}
		return registry;
	}
}
