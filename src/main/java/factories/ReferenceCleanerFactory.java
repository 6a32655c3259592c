/*
 * Creates a ReferenceHolder and registers a CleanerReference for it in the holder's own set. It
 * then starts a background thread running ReferenceCleaner over the same queue and set, and
 * returns the holder.
 */
package factories;

import cleanup.ReferenceCleaner;

import common.CleanerReference;
import common.ReferenceHolder;

import components.ComponentProvider;

import injection.ComponentContainer;

import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class ReferenceCleanerFactory implements ComponentProvider
{
	public final static ReferenceCleanerFactory INSTANCE = new ReferenceCleanerFactory();

	@Override
	public final Object create(ComponentContainer itemContainer)
	{
		ReferenceHolder holder = new ReferenceHolder();
		ReferenceQueue queue = holder.queue;
		Set refs = holder.refs;
		CleanerReference reference = new CleanerReference(holder, queue, refs);
		refs.add(reference);

		ReferenceCleaner cleaner = new ReferenceCleaner(queue, refs, 24);
		Thread thread = new Thread(cleaner, "MlKitCleaner");
		// As a daemon, the thread does not stop the JVM from exiting; each create call starts
		// another one.
		thread.setDaemon(true);
		thread.start();

		return holder;
	}
}
