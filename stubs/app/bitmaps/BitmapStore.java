// Stand-in for a Glide internal (renamed), for CompatBridge (declarations only). BitmapPool.
package app.bitmaps;

import android.graphics.Bitmap;

public interface BitmapStore {
    Bitmap obtain(int width, int height, Bitmap.Config config);

    Bitmap obtainDirty(int width, int height, Bitmap.Config config);

    void release(Bitmap bitmap);

    void clear();

    void trim(int level);
}
