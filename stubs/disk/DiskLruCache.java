// Stand-in for Glide DiskLruCacheWrapper under an invented name (its fields are private in the served class) : plain declarations of the called members only, no job runs through it
package disk;

import java.io.File;

public class DiskLruCache {
    public Object keyHelper;
    public File directory;
    public long maxSize;
    public Object lockHelper;
}
