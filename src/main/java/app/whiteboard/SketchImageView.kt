package app.whiteboard

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import androidx.appcompat.widget.AppCompatImageView
import app.whiteboard.ui.DragTouchListener
import whiteboard.ControlItem

/**
 * An emoji image placed on the whiteboard. It can be dragged, and shows a dashed frame while it
 * is being edited; the frame is hidden before the board is captured.
 */
class SketchImageView(context: Context) : AppCompatImageView(context), ControlItem {
    private var controlsHidden = false
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.GRAY
        strokeWidth = 3f
        pathEffect = DashPathEffect(floatArrayOf(10f, 8f), 0f)
    }

    init {
        val size = (120 * resources.displayMetrics.density).toInt()
        adjustViewBounds = true
        maxWidth = size
        maxHeight = size
        setOnTouchListener(DragTouchListener())
    }

    override fun setControlItemsHidden(hidden: Boolean) {
        controlsHidden = hidden
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!controlsHidden) {
            canvas.drawRect(1f, 1f, width - 1f, height - 1f, framePaint)
        }
    }
}
