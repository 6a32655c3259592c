// Stand-in for Glide engine.Engine under an invented name (recycler = ResourceRecycler) : plain declarations of the called members only, no job runs through it
package engine;

import app.cache.ResourceListener;

public class EngineWrapper implements ResourceListener {
    public final Recycler recycler = new Recycler();

    public static class Recycler {
        public void recycle(SizedResource resource, boolean forceNextFrame) {
        }
    }
}
