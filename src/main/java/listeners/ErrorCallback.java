package listeners;

import android.graphics.Bitmap;

/**
 * Result of a bitmap load or a permission request: onFailure when it did not work. A bitmap loader
 * hands the loaded bitmap to onBitmapReady; the whiteboard emoji loader may ask for onWhiteboardHint.
 */
public interface ErrorCallback {
    void onFailure();

    default void onBitmapReady(Bitmap source) {
    }

    default void onWhiteboardHint() {
    }
}
