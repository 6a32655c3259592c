package viewtree

import android.view.ViewTreeObserver
import com.weltevo.smartprinter.ui.activities.whiteboard.WhiteboardActivity

/** After each layout pass of the drawing view, keeps the brush width in step with the size bar. */
class GlobalLayoutListener(@Suppress("UNUSED_PARAMETER") kind: Int, val activity: WhiteboardActivity) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        try {
            activity.drawView?.setStrokeWidth(activity.sizeSeekBar.progress.toFloat())
        } catch (_: Exception) {
        }
    }
}
