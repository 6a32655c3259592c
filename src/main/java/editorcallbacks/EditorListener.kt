package editorcallbacks

import com.weltevo.smartprinter.photoEditor.editorWorking.PhotoEditorClasActivity
import io.reactivex.functions.Action

/**
 * Kind 0 is the fling listener handed to the main image (touch.TouchListener reads its activity);
 * kinds 1 (save) and 2 (load) end a chain: they hide the progress dialog.
 */
class EditorListener(
    @JvmField val activity: PhotoEditorClasActivity,
    @JvmField val kind: Int
) : Action {
    override fun run() {
        if (kind == 0) {
            return
        }
        try {
            activity.progressDialog?.dismiss()
        } catch (e: Exception) {
        }
    }
}
