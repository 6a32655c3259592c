package seekbar

import android.widget.SeekBar
import com.weltevo.smartprinter.ui.activities.whiteboard.WhiteboardActivity

/** The whiteboard's brush-size bar: the value is the stroke width of the next strokes. */
class SeekBarListener(@Suppress("UNUSED_PARAMETER") kind: Int, val activity: WhiteboardActivity) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        activity.drawView?.setStrokeWidth(progress.toFloat())
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
