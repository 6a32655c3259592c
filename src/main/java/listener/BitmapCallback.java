package listener;

import android.graphics.Bitmap;

/**
 * Result of a bitmap load by loader.ImageLoader: exactly one of the two methods is called.
 */
public interface BitmapCallback {
    void onBitmapLoaded(Bitmap bitmap);

    void onLoadFailed();
}
