// Stand-in name for Glide com.bumptech.glide.util.LruCache (the served class): the copy's sizeOf is the served getSize
package lru;

public class LruCache extends com.bumptech.glide.util.LruCache<Object, Object> {
    public LruCache(long maxSize) {
        super(maxSize);
    }

    public int sizeOf(Object value) {
        return 1;
    }

    @Override
    protected int getSize(Object item) {
        return sizeOf(item);
    }
}
