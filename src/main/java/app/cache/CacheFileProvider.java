/*
 * Declares how a cache key maps to a file and how entries are written.
 */
package app.cache;

import java.io.File;

import engine.EncodeWriter;
import keys.CacheKey;

public interface CacheFileProvider {
    File getFile(CacheKey key);

    void writeEntry(CacheKey key, EncodeWriter writer);
}
