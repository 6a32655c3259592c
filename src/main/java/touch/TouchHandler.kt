package touch

import android.annotation.SuppressLint
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import app.editor.fragment.EditorViewHolder

/**
 * Touch listener of one text on the text tool's panel: taps and the first touch go to
 * TouchListener (kind 0: select, or edit when already selected), a drag moves the text.
 */
class TouchHandler(@JvmField val holder: EditorViewHolder?) : View.OnTouchListener {
    private var gestureDetector: GestureDetector? = null
    private var lastX = 0f
    private var lastY = 0f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val detector = gestureDetector ?: GestureDetector(view.context, TouchListener(this)).also { gestureDetector = it }
        detector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.rawX
                lastY = event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                view.translationX = view.translationX + (event.rawX - lastX)
                view.translationY = view.translationY + (event.rawY - lastY)
                lastX = event.rawX
                lastY = event.rawY
            }
        }
        return true
    }
}
