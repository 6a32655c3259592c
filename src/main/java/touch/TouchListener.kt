/*
 * Routes GestureDetector callbacks by type to one of three targets held in object. Type 0 works on
 * a TouchHandler's holder frame, type 1 pans, flings, double-tap-zooms and long-clicks an
 * EditorImageShowTouch, and type 2 double-tap-zooms a DrawView. Each branch casts object to its
 * own target class, so a type paired with the wrong target throws a ClassCastException. Types and
 * gestures without a branch fall back to the SimpleOnGestureListener defaults. For type 0, onDown
 * and onSingleTapConfirmed work together across two taps: the first tap selects the frame and the
 * second opens the text editor.
 */
package touch

import base.ActionListener
import com.weltevo.smartprinter.R
import com.weltevo.smartprinter.photoEditor.editorWorking.viewsOFEditor.zomFunctionality.EditorImageShowTouch
import com.weltevo.smartprinter.ui.fragments.newFeatures.whiteBoard.DrawView
import editor.TextEditorDialog
import imagezoom.FlingRunnable
import editorcallbacks.EditorListener

import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.abs

class TouchListener : GestureDetector.SimpleOnGestureListener {
    var type: Int = 0
    val `object`: Any?

    constructor(handler: TouchHandler) : this(0, handler)

    constructor(type: Int, target: Any?) {
        this.type = type
        this.`object` = target
    }


    override fun onLongPress(e: MotionEvent) {
        when (type) {

            0 -> {
                super.onLongPress(e)
                val view = (`object` as TouchHandler).holder

            }
            1 -> {
                // A long press on the image counts only when the view is long-clickable and no
                // pinch is in progress; the view is then pressed and long-clicked.
                val t = `object` as EditorImageShowTouch?
                if (t!!.isLongClickable && !t.scaleDetector.isInProgress) {
                    t.isPressed = true
                    t.performLongClick()
                }
            }
            else ->
                super.onLongPress(e)
        }
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent?,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        when (type) {

            1 -> {
                val t = `object` as EditorImageShowTouch?
                if (t!!.scrollEnabled) {
                    if (e1 == null || e2 == null) {
                        return false
                    }
                    // Multi-touch and scrolls during an active pinch are left to the scale
                    // detector.
                    if (e1.getPointerCount() > 1 || e2.getPointerCount() > 1) {
                        return false
                    }
                    if (t.scaleDetector.isInProgress) {
                        return false
                    }
                    // At a scale of exactly 1 there is no panning.
                    if (t.getScale() == 1f) {
                        return false
                    }
                    t.userScaled = true
                    // GestureDetector reports distance as previous minus current position, so
                    // negating it moves the image with the finger.
                    t.panBy(-distanceX, -distanceY)
                    t.invalidate()
                    return true
                }
            }
            else ->
                return super.onScroll(e1, e2, distanceX, distanceY)
        }
        // Reached when type 1 has scrolling disabled, which reports the scroll as unhandled.
        return false
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        when (type) {
            0 -> {
                // Runs after onDown for the same tap. On the first tap onDown has just set active
                // to true, so nothing opens. On a second tap onDown finds the tag set and clears
                // active, so the dialog opens with the label's current text and color. Its result
                // goes to an ActionListener with code 11 for this anchor.
                val view = (`object` as TouchHandler).holder
                view?.let {
                    val frame = it.frame
                    if (frame.getTag() != null && frame.getTag() as Boolean) {
                        if (!it.active) {
                            val label = it.label
                            val text = label.getText().toString()
                            val color = label.getCurrentTextColor()
                            val controller = it.controller
                            val activity = controller.editorActivity
                            TextEditorDialog.show(activity!!, text, color).listener =
                                ActionListener(controller, 11, it.anchor)
                        }
                    }
                }
                return true
            }
            1 -> {
                val t = `object` as EditorImageShowTouch
            }
            else->
              return   super.onSingleTapConfirmed(e)

        }
        // Type 1 taps end here and take the default result.
        return super.onSingleTapConfirmed(e)
    }

    override fun onDown(e: MotionEvent): Boolean {
        when (type) {
            0 -> {
                val view = (`object` as TouchHandler).holder
                if (view != null) {
                    val frame = view.frame
                    // The frame's tag marks it as already selected. A tap on a selected frame only
                    // clears active, so the following confirmed tap can open the editor.
                    if (frame.getTag() != null && frame.getTag() as Boolean) {
                        view.active = false
                    } else {
                        // On the first tap this shows the dotted border and icon, marks the frame
                        // selected and tells the controller which anchor is selected.
                        frame.setBackgroundResource(R.drawable.dotted)
                        view.icon.setVisibility(0)

                        frame.setTag(true)

                        val editor = view.controller
                        editor.select(view.anchor)
                        view.active = true

                    }
                }
                return true
            }
            2->{
                // Type 2 reports the down event as not handled.
                return false
            }
            else ->
             return   super.onDown(e)

        }
    }


    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {

        when (type) {
            1 -> {
                val t = `object` as EditorImageShowTouch?
                if (t!!.scrollEnabled) {


                    val DTObj = t.flingListener
                    if (DTObj != null) {
                        val editor = DTObj as EditorListener
                        val activity = editor.activity

                        // A downward fling closes the open crop fragment
                        if (velocityY > 1f) {
                            // Exceptions are swallowed here, including the null-pointer error when
                            // no fragment exists, so the fling still goes on.
                            try {
                                val fragment = activity.mAdjustSaturationFragment
                                if (fragment!!.isOpen()) {
                                    activity.mAdjustSaturationFragment!!.close()
                                }
                            } catch (ex: Exception) {
                            }
                        }


                    }


                    // A fling needs the start event, one pointer on each event, no pinch and a
                    // scale other than 1.
                    if (e1 == null) {
                        return false
                    }
                    if (e1.getPointerCount() > 1 || e2.getPointerCount() > 1) {
                        return false
                    }
                    if (t.scaleDetector.isInProgress) {
                        return false
                    }
                    if (t.getScale() == 1f) {
                        return false
                    }
                    val diffX = e2.getX() - e1.getX()
                    val diffY = e2.getY() - e1.getY()
                    // A velocity above 800 pixels per second on either axis starts an animated pan
                    // of half the finger's travel. For example, a drag from x 100 to x 300 pans by
                    // 100. Slower flings return false.
                    if (abs(velocityX) > 800 || abs(velocityY) > 800) {
                        t.userScaled = true
                        val startTime = System.currentTimeMillis()
                        t.zoomHandler.post(FlingRunnable(t, startTime, diffX / 2, diffY / 2))
                        t.invalidate()
                        return true
                    }
                }
                return false
            }
            2->
               return super.onFling(e1,e2, velocityX, velocityY);
            else ->
                return super.onFling(e1, e2, velocityX, velocityY)
        }
    }


    override fun onDoubleTap(e: MotionEvent): Boolean {

        when (type) {
            1 -> {
                val t = `object` as EditorImageShowTouch?
                Log.i("ImageViewTouchBase", "onDoubleTap. double tap enabled? " + t!!.doubleTapEnabled)
                if (t.doubleTapEnabled) {
                    t.userScaled = true
                    val scale = t.getScale()
                    val maxScale = t.getMaxScale()
                    var targetScale = 1f
                    // Direction 1 steps the zoom up by scaleFactor while another step still fits.
                    // With scale 1, factor 1 and max 3, 2*1+1 = 3 ≤ 3 gives a target of 2. At
                    // scale 2, 4 > 3 jumps to 3 and flips the direction to -1. Direction -1 keeps
                    // the target at 1 and flips the direction back to 1, so that tap zooms out.
                    if (t.doubleTapDirection == 1) {
                        val scaleFactor = t.scaleFactor
                        if (2f * scaleFactor + scale <= maxScale) {
                            targetScale = scaleFactor + scale
                        } else {
                            t.doubleTapDirection = -1
                            targetScale = maxScale
                        }
                    } else {
                        t.doubleTapDirection = 1
                    }
                    // The target is clamped between the view's min and max scale and zoomed around
                    // the tap point, with DEFAULT_ANIMATION_DURATION (200) as the duration.
                    t.zoomTo(Math.min(t.getMaxScale(), Math.max(targetScale, t.getMinScale())), e.getX(), e.getY(), DEFAULT_ANIMATION_DURATION.toFloat())
                    t.invalidate()
                }

                return super.onDoubleTap(e)

            }
            2->
            {
                val t = `object` as DrawView?

                if (!t!!.zoomLocked) {


                    t!!. setScaleChange(1f);

                    t!!. setAnimating(true)
                    t!!. setTargetScaleX(e.getX());
                    t!!. setTargetScaleY(e.getY());
                    // This toggles the zoom. Unless the current scale is already within 0.1 of the
                    // max scale, it zooms to max, otherwise back to min. The ratio is relative to
                    // the current scale, so going from a current scale of 1 to a max of 4 gives 4.
                    t!!. setTargetScale(if (abs(t!!. getCurrentScale() - t!!. getMaxScale()) > 0.1) t!!. getMaxScale() else t!!. getMinScale());
                    t!!. setTargetRatio(t!!. getTargetScale() / t!!. getCurrentScale());

                    val animationThread = t!!. animationHandler;
                    // Dropping any pending zoom runnable before posting keeps only one zoom
                    // animation queued.
                    animationThread.removeCallbacks(t!!. zoomRunnable);

                    // Execute the animation now
                    animationThread.post(t!!. zoomRunnable);
                }


                return true;

            }
            else ->
                return super.onDoubleTap(e)
        }
    }


    companion object {
        val DEFAULT_ANIMATION_DURATION = 200
    }
}
