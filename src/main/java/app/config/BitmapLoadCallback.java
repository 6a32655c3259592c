/*
 * Glide target that takes a loaded resource as a Bitmap and does nothing further with it; clearing
 * the load is ignored as well.
 */
package app.config;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class BitmapLoadCallback extends CustomTarget<Object> {
    @Override
    public final void onResourceReady(Object obj, Transition transition) {
        // The cast throws ClassCastException if Glide delivers anything other than a Bitmap.
        Bitmap bitmap = (Bitmap) obj;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }
}
