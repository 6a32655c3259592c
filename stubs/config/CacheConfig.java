// Stand-in for two library internals under one invented name: Glide InternalCacheDiskCacheFactory's cache-directory getter (context, cacheDirName) and ML Kit's ModelFileHelper (built from the MlKitContext dependency) : plain declarations of the called members only, no job runs through it
package config;

import android.content.Context;

import common.Dependency;

public final class CacheConfig {
    public final Object context;
    public final Object cacheDirName;
    public final Dependency dependency;

    public CacheConfig(Context context, String cacheDirName) {
        this.context = context;
        this.cacheDirName = cacheDirName;
        this.dependency = null;
    }

    public CacheConfig(Dependency dependency) {
        this.context = dependency != null ? dependency.context : null;
        this.cacheDirName = null;
        this.dependency = dependency;
    }
}
