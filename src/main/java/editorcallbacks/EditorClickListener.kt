package editorcallbacks

import android.view.View
import com.weltevo.smartprinter.photoEditor.editorWorking.PhotoEditorClasActivity

/**
 * The editor's title-bar buttons: kind 0 back (as the back key), kind 1 save (without an edit the
 * picture is returned as it is, else it is written to output_path first).
 */
class EditorClickListener(
    @JvmField val activity: PhotoEditorClasActivity,
    @JvmField val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> activity.onBackPressed()
            else -> if (activity.mNumberAdjustPerformed <= 0) {
                activity.finishWithResult()
            } else {
                activity.saveImage()
            }
        }
    }
}
