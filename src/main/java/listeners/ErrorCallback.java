package listeners;

import android.graphics.Bitmap;

/**
 * Result of a bitmap load or a permission request: onFailure when it did not work. A bitmap loader
 * hands the loaded bitmap to onBitmapReady. onWhiteboardHint is there for ScreenCallback's override
 * (its whiteboard hint); no loader calls it.
 */
public interface ErrorCallback {
    void onFailure();

    default void onBitmapReady(Bitmap source) {
    }

    default void onWhiteboardHint() {
    }
}
