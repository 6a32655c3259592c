package app.dialogs

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import app.whiteboard.SketchImageView
import com.weltevo.smartprinter.ui.activities.whiteboard.WhiteboardActivity

/**
 * Positive button of the whiteboard's "clear" confirmation (kind 1): empties the board (strokes,
 * placed images and the placed text). Every kind dismisses the dialog.
 */
class DialogActionListener(
    @JvmField val kind: Int,
    @JvmField val activity: WhiteboardActivity,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (kind == 1) {
            activity.drawView?.clear()
            WhiteboardActivity.paths.clear()
            val images = WhiteboardActivity.controlItems.filterIsInstance<SketchImageView>()
            for (image in images) {
                (image.parent as? ViewGroup)?.removeView(image)
            }
            WhiteboardActivity.controlItems.removeAll(images.toSet())
            activity.binding.textPreview.text = ""
            activity.binding.textPreview.visibility = View.GONE
            WhiteboardActivity.isDrawn = false
        }
        dialog?.dismiss()
    }
}
