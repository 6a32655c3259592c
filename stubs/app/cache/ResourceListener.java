// Stand-in for Glide MemoryCache.ResourceRemovedListener under the copy's package : plain declarations of the called members only, no job runs through it
package app.cache;

public interface ResourceListener {
}
