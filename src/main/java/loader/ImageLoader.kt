package loader

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.adapter.ImageLoadListener
import app.callbacks2.CallbackDispatcher
import app.config.UpdateStateListener
import app.listeners.ImageCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import listener.BitmapCallback
import listeners.ErrorCallback

/**
 * Two jobs under one name, as the screens use it:
 *
 * - `ImageLoader(context, path, callback)` loads the image at `path` (a file path or a uri string) as a
 *   bitmap with Glide and reports it to the callback ([BitmapCallback], [ImageCallback] or
 *   [ErrorCallback]) on the main thread, through [ImageLoadListener] (its loader kind).
 * - `ImageLoader(activity)` holds the Play Core update manager for the in-app update: it asks for the
 *   update info (handled by CallbackDispatcher kind 3) and completes a downloaded flexible update
 *   ([UpdateStateListener]).
 */
class ImageLoader {

    /** Where the bitmap load reports; null for the update holder. */
    @JvmField
    var callback: BitmapCallback? = null

    @JvmField
    var context: Context? = null

    @JvmField
    var path: String? = null

    /** The activity of the in-app update (null for a bitmap load). */
    @JvmField
    var activity: Activity? = null

    @JvmField
    var appUpdateManager: AppUpdateManager? = null

    constructor(context: Context, path: String, callback: BitmapCallback) {
        this.context = context
        this.path = path
        this.callback = callback
        load()
    }

    constructor(context: Context, path: String, callback: ImageCallback) : this(context, path, object : BitmapCallback {
        override fun onBitmapLoaded(bitmap: Bitmap) = callback.onBitmap(bitmap)
        override fun onLoadFailed() = callback.onError()
    })

    constructor(context: Context, path: String, callback: ErrorCallback) : this(context, path, object : BitmapCallback {
        override fun onBitmapLoaded(bitmap: Bitmap) = callback.onBitmapReady(bitmap)
        override fun onLoadFailed() = callback.onFailure()
    })

    constructor(activity: Activity) {
        this.activity = activity
        this.context = activity
        try {
            val manager = AppUpdateManagerFactory.create(activity)
            appUpdateManager = manager
            manager.registerListener(UpdateStateListener(this))
            val onUpdateInfo = CallbackDispatcher(3, this)
            manager.appUpdateInfo.addOnSuccessListener { info -> onUpdateInfo.invoke(info) }
        } catch (e: Exception) {
            Log.e("InAppUpdate", "update check not started: ${e.message}")
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun load() {
        val ctx = context ?: return
        val start = Runnable {
            try {
                Glide.with(ctx.applicationContext)
                    .asBitmap()
                    .load(path)
                    .listener(ImageLoadListener(5, this) as RequestListener<Bitmap>)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
            } catch (e: Exception) {
                Log.d("ImageLoader", "load failed: ${e.message}")
                callback?.onLoadFailed()
            }
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            start.run()
        } else {
            Handler(Looper.getMainLooper()).post(start)
        }
    }
}
