package app.listeners;

import android.graphics.Bitmap;

/**
 * Result of a bitmap load by loader.ImageLoader, in the form the frame and scanner screens use: exactly
 * one of the two methods is called.
 */
public interface ImageCallback {
    void onBitmap(Bitmap bitmap);

    void onError();
}
