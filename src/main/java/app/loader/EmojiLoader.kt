package app.loader

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import listeners.ErrorCallback

/**
 * Loads the tapped emoji image (a content URL) as a bitmap with Glide and hands it to the
 * callback's onBitmapReady (the whiteboard places it on the board). A failed load is only logged.
 */
class EmojiLoader(activity: Activity, url: String?, callback: ErrorCallback) {
    init {
        Glide.with(activity)
            .asBitmap()
            .load(url)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    callback.onBitmapReady(resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    Log.d("EmojiLoader", "emoji not loaded: $url")
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }
}
