// Stand-in for Glide ModelCache.ModelKey (its pool is KEY_QUEUE) under an invented name : plain declarations of the called members only, no job runs through it
package buffers;

import java.util.ArrayDeque;

public final class ReusableBuffer {
    public static final ArrayDeque pool = new ArrayDeque(0);
}
