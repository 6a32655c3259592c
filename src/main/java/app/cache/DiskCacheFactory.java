/*
 * Builds a DiskLruCache inside the app's cache directory, capped at a fixed size. createDiskCache
 * resolves the directory from the config's context and optional folder name, makes sure the folder
 * exists, then fills the cache's fields directly.
 */
package app.cache;

import android.content.Context;

import com.google.android.gms.internal.measurement.c2_2;

import java.io.File;

import config.CacheConfig;
import disk.DiskLruCache;

public abstract class DiskCacheFactory {
    /**
     * Equals 250 × 1024 × 1024; the constructor copies it into maxSize, which createDiskCache
     * hands to each cache it builds.
     */
    public static final long MAX_SIZE = 262144000;
    public final CacheConfig config;
    public final long maxSize;

    public DiskCacheFactory(CacheConfig cacheConfig) {
        this.maxSize = MAX_SIZE;
        this.config = cacheConfig;
    }

    public final DiskLruCache createDiskCache() {
        File file;
        CacheConfig cacheConfig = this.config;
        Context context = (Context) cacheConfig.context;
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            file = null;
        } else {
            String str = (String) cacheConfig.cacheDirName;
            // A null cacheDirName puts the cache straight into the cache directory, with no
            // subfolder.
            if (str == null) {
                file = cacheDir;
            } else {
                file = new File(cacheDir, str);
            }
        }
        if (file == null) {
            return null;
        }
        // mkdirs is tried only when the path is not already a directory; if both fail, null is
        // returned rather than an exception thrown.
        if (file.isDirectory() || file.mkdirs()) {
            DiskLruCache diskCache = new DiskLruCache();
            diskCache.keyHelper = new c2_2(15);
            diskCache.directory = file;
            diskCache.maxSize = this.maxSize;
            diskCache.lockHelper = new c2_2(16);
            return diskCache;
        }
        return null;
    }
}
