/*
 * Concrete DiskCacheFactory that adds nothing, keeping the base size and directory logic.
 */
package app.cache;

import config.CacheConfig;

public final class InternalDiskCacheFactory extends DiskCacheFactory {
    public InternalDiskCacheFactory(CacheConfig cacheConfig) {
        super(cacheConfig);
    }
}
