package app.config;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import target.ImageTarget;

/**
 * A loaded resource that is not a Bitmap fails the cast with ClassCastException.
 */
public final class BitmapLoadCallback extends ImageTarget {
    @Override
    public final void onResourceReady(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }
}
