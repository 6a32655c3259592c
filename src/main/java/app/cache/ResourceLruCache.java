/*
 * Acts as an LRU cache in one of two modes chosen by the constructor: sized resources weighed by
 * getSize, or reusable buffers counted one each. On eviction, resources are handed to the
 * listener's recycler and buffers go back to a static pool shared by every instance.
 */
package app.cache;

import java.util.ArrayDeque;

import app.bridge.DelegateAdapter;
import buffers.ReusableBuffer;
import engine.EngineWrapper;
import engine.SizedResource;
import keys.CacheKey;
import lru.LruCache;

@SuppressWarnings("unchecked")
public final class ResourceLruCache extends LruCache {
    // 0: cache of sized resources, 1: cache of reusable buffers
    public final int type;
    public Object listener;

    public ResourceLruCache(long maxSize) {
        super(maxSize);
        this.type = 0;
    }

    /**
     * Buffer mode keeps the adapter as the listener, and every entry weighs 1 against the 500
     * passed to the superclass.
     */
    public ResourceLruCache(DelegateAdapter adapter) {
        super(500L);
        this.type = 1;
        this.listener = adapter;
    }

    @Override
    public final int sizeOf(Object value) {
        int defaultSize = 1;
        switch (this.type) {
            case 0:
                SizedResource resource = (SizedResource) value;
                // A null value still counts as 1, so it still adds to the total.
                return resource != null ? resource.getSize() : defaultSize;
            case 1:
                return defaultSize;
            default:
                return defaultSize;
        }
    }

    @Override
    public final void onItemEvicted(Object key, Object value) {
        switch (this.type) {
            case 0:
                CacheKey cacheKey = (CacheKey) key;
                SizedResource resource = (SizedResource) value;
                ResourceListener engineListener = (ResourceListener) this.listener;
                if (engineListener != null && resource != null) {
                    ((EngineWrapper) engineListener).recycler.recycle(resource, true);
                }
                break;
            case 1:
                ReusableBuffer buffer = (ReusableBuffer) key;
                // Dereferencing the key makes a null key throw NullPointerException before it
                // reaches the pool; the pool is locked because all instances share it.
                buffer.getClass();
                ArrayDeque queue = ReusableBuffer.pool;
                synchronized (queue) {
                    queue.offer(buffer);
                }
                break;
        }
    }
}
