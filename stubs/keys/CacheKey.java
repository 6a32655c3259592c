// Stand-in for Glide's load.Key under an invented name (disk-cache internals only).
package keys;

public interface CacheKey {
}
