package tasks

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.weltevo.smartprinter.photoEditor.editorWorking.PhotoEditorClasActivity
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.Callable

/**
 * The editor's file work, run off the main thread. Built with a path it loads that picture,
 * sampled down to about the editor's image size (mScreenHeight x mScreenOrientation, half the
 * screen); built with kind 6 it writes the bitmap to output_path and answers whether that worked.
 */
class EditorTask : Callable<Any> {
    @JvmField val activity: PhotoEditorClasActivity
    @JvmField val kind: Int
    @JvmField val bitmap: Bitmap?
    @JvmField val path: String?

    constructor(path: String?, activity: PhotoEditorClasActivity) {
        this.activity = activity
        this.kind = KIND_LOAD
        this.bitmap = null
        this.path = path
    }

    constructor(activity: PhotoEditorClasActivity, kind: Int, bitmap: Bitmap?) {
        this.activity = activity
        this.kind = kind
        this.bitmap = bitmap
        this.path = activity.mOutputImagePath
    }

    override fun call(): Any {
        return if (kind == KIND_SAVE) save() else load()
    }

    private fun load(): Bitmap {
        val file = path ?: throw IllegalArgumentException("no source_path")
        val bounds = BitmapFactory.Options()
        bounds.inJustDecodeBounds = true
        BitmapFactory.decodeFile(file, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw IllegalArgumentException("not a picture: $file")
        }
        val options = BitmapFactory.Options()
        options.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight, activity.mScreenHeight, activity.mScreenOrientation)
        options.inPreferredConfig = Bitmap.Config.ARGB_8888
        return BitmapFactory.decodeFile(file, options) ?: throw IllegalArgumentException("cannot decode $file")
    }

    private fun save(): Boolean {
        val source = bitmap ?: return false
        val out = path ?: return false
        val file = File(out)
        file.parentFile?.mkdirs()
        val format = if (out.lowercase().endsWith(".png")) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
        FileOutputStream(file).use { stream ->
            return source.compress(format, 95, stream)
        }
    }

    companion object {
        const val KIND_LOAD = 0
        const val KIND_SAVE = 6

        /** The largest power of two that keeps both sides at least the requested size. */
        @JvmStatic
        fun sampleSize(width: Int, height: Int, reqWidth: Int, reqHeight: Int): Int {
            var sample = 1
            if (reqWidth <= 0 || reqHeight <= 0) {
                return sample
            }
            while (width / (sample * 2) >= reqWidth && height / (sample * 2) >= reqHeight) {
                sample *= 2
            }
            return sample
        }
    }
}
