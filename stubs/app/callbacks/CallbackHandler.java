// Stand-in for Glide's Downsampler.DecodeCallbacks under an invented name (PrintControlHandler's library kinds only).
package app.callbacks;

import android.graphics.Bitmap;
import app.image.ImageOptions;

public interface CallbackHandler {
    void onBitmap(Bitmap bitmap, ImageOptions options);

    void onReady();
}
