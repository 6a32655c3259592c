/*
 * Keeps a pinch-zoom scale for a frame layout. The layout is its own ScaleGestureDetector
 * listener, and it hands the detector and itself to a ScaleTouchListener, which it sets as its
 * touch listener. onScale only updates the scale field, clamped to 1 to 4. set_old_scale writes a
 * given scale straight onto the first child's X and Y scale.
 */
package com.weltevo.smartprinter.photoEditor.editorWorking.editor_layouts;

import zoom.ScaleTouchListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;

public class Image_ZL extends FrameLayout implements ScaleGestureDetector.OnScaleGestureListener{

    public static final int DEFAULT_SCALE_MODE = 0;
    public int scaleMode = 1;
    public float scale = 1.0f;
    public float lastScaleFactor = 0;
    public float focusX = 0.0f;
    public float focusY = 0.0f;
    public float startX = 0.0f;
    public float startY = 0.0f;
    public float translateX = 0.0f;
    public float translateY = 0.0f;
    public boolean isPanning = false;
    public long lastTouchTime = System.currentTimeMillis();
    public boolean isDoubleTap = false;



    public Image_ZL(Context context, AttributeSet attrs) {
        super(context, attrs);

        ScaleGestureDetector detector = new ScaleGestureDetector(context, this);


        setOnTouchListener(new ScaleTouchListener(this,detector));
    }

    /**
     * Applies the value without clamping, so it stays out of range until the next onScale step.
     * Needs a child at index 0, because getChildAt returns null when there is none.
     */
    public void set_old_scale(float oldScale){
        scale = oldScale;
        getChildAt(0).setScaleX(scale);
        getChildAt(0).setScaleY(scale);
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        // Multiply the current scale by this step's factor, clamped to [1, 4]
        float scaleFactor = detector.getScaleFactor();

        // A step whose factor has the opposite sign to the last applied factor is dropped, and
        // lastScaleFactor is cleared so that the next step is applied.
        if (lastScaleFactor != 0.0f && Math.signum(scaleFactor) != Math.signum(lastScaleFactor)) {
            lastScaleFactor = 0.0f;
        } else {
            scale *= scaleFactor;
            // For example, scale 3.0 times factor 1.5 gives 4.5, which is clamped to 4.0; scale
            // 1.0 times 0.8 gives 0.8, which is raised back to 1.0.
            scale = Math.max(1.0f, Math.min(scale, 4.0f));
            lastScaleFactor = scaleFactor;
        }
        // Returning true marks the event as handled, so the detector measures the next factor from
        // this event.
        return true;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector detector) {

    }


}
