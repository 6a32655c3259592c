package editorcallbacks

import android.graphics.Bitmap
import android.util.Log
import android.widget.Toast
import com.weltevo.smartprinter.R
import com.weltevo.smartprinter.photoEditor.editorWorking.PhotoEditorClasActivity

/**
 * Steps of the editor's save and load chains, by kind. Save: 0 subscribed (show progress),
 * 1 result (true → return the result to the caller), 2 error. Load: 3 subscribed (show progress),
 * 4 loaded (log), 5 result (show the bitmap), 6 error.
 */
class EditorCallback(
    @JvmField val activity: PhotoEditorClasActivity,
    @JvmField val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0, 3 -> try {
                activity.progressDialog?.show()
            } catch (e: Exception) {
            }
            1 -> if (value == true) {
                activity.finishWithResult()
            } else {
                Toast.makeText(activity, R.string.editor_save_failed, Toast.LENGTH_SHORT).show()
            }
            2 -> {
                Log.e(TAG, "saving the edited image failed", value as? Throwable)
                Toast.makeText(activity, R.string.editor_save_failed, Toast.LENGTH_SHORT).show()
            }
            4 -> {
                val bitmap = value as? Bitmap
                Log.d(TAG, "loaded ${bitmap?.width}x${bitmap?.height}")
            }
            5 -> activity.setMainBitmap(value as Bitmap?, false)
            else -> {
                Log.e(TAG, "loading the image failed", value as? Throwable)
                Toast.makeText(activity, R.string.image_load_failed, Toast.LENGTH_SHORT).show()
            }
        }
    }

    companion object {
        const val TAG = "PhotoEditor"
    }
}
