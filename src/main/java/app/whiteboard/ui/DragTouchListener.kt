/*
 * Lets the user drag a view around inside its parent. On press, the raw pointer position is stored
 * in the view's tag. On each move, the view shifts by the pointer's change since the stored
 * position, the result goes through MathUtils.clamp, and the tag is updated. Other actions return
 * false, so they are not consumed.
 */
package app.whiteboard.ui

import android.view.MotionEvent
import android.view.View
import app.utils.MathUtils
import com.weltevo.smartprinter.ui.activities.whiteboard.WhiteboardActivity

class DragTouchListener : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val imageViewActivity = WhiteboardActivity.isInForeground
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // The tag keeps the last raw pointer position between events.
                view.tag = Pair(event.rawX, event.rawY)
            }

            MotionEvent.ACTION_MOVE -> {
                // The cast relies on ACTION_DOWN having stored the pair first.
                val (tx, ty) = view.tag as Pair<Float, Float>
                val dx = event.rawX - tx
                val dy = event.rawY - ty

                val parentView = view.parent as View
                val maxX = parentView.width
                val maxY = parentView.height

                // The limit is the room left in the parent. For example, a parent 1000 wide and a
                // view 200 wide give 800 as the largest x.
                val newX = MathUtils.clamp(view.x + dx, (maxX - view.width).toFloat())
                val newY = MathUtils.clamp(view.y + dy, (maxY - view.height).toFloat())

                view.x = newX
                view.y = newY

                view.tag = Pair(event.rawX, event.rawY)
            }

            else -> return false
        }
        return true
    }
}
