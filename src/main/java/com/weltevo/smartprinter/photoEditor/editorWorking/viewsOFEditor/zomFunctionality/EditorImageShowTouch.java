/*
 * Extends the library's zoomable image view so outside code can reach its protected gesture state:
 * the scale detector, scroll flag, user-scaled flag and double-tap direction get accessors, and
 * panning, timed scrolling and zooming become public. A TouchListener of kind 1, built around this
 * view, is returned in place of the library's default gesture listener. The fling listener and the
 * main-thread handler are only stored and handed out; this class does nothing else with them.
 */
package com.weltevo.smartprinter.photoEditor.editorWorking.viewsOFEditor.zomFunctionality;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import touch.TouchListener;

/**
 * The editor's zoomable main image: the it.sephiroth ImageViewTouch with the members the editor's
 * gesture listener (touch.TouchListener kind 1) and the tools use.
 */
public class EditorImageShowTouch extends ImageViewTouch {
    /** Held for the gesture listener; the editor passes its EditorListener here. */
    private Object flingListener;
    /**
     * Bound to the main looper, so work posted through getZoomHandler runs on the UI thread
     * whichever thread posts it.
     */
    private final Handler zoomHandler = new Handler(Looper.getMainLooper());

    public EditorImageShowTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditorImageShowTouch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected GestureDetector.OnGestureListener getGestureListener() {
        // Each call builds a new listener that receives this view.
        return new TouchListener(1, this);
    }

    public void setFlingListener(Object listener) {
        this.flingListener = listener;
    }

    public Object getFlingListener() {
        return flingListener;
    }

    public Handler getZoomHandler() {
        return zoomHandler;
    }

    public ScaleGestureDetector getScaleDetector() {
        return mScaleDetector;
    }

    public boolean getScrollEnabled() {
        return mScrollEnabled;
    }

    public boolean getUserScaled() {
        return mUserScaled;
    }

    public void setUserScaled(boolean userScaled) {
        mUserScaled = userScaled;
    }

    public int getDoubleTapDirection() {
        return mDoubleTapDirection;
    }

    public void setDoubleTapDirection(int direction) {
        mDoubleTapDirection = direction;
    }

    public void panBy(float dx, float dy) {
        super.panBy(dx, dy);
    }

    /** Scrolls by (dx, dy), animated over durationMs. */
    public void flingBy(float dx, float dy, long durationMs) {
        super.scrollBy(dx, dy, durationMs);
    }

    /**
     * The float duration is cast to long, dropping any fraction: 250.9 becomes 250 ms.
     */
    public void zoomTo(float scale, float centerX, float centerY, float durationMs) {
        super.zoomTo(scale, centerX, centerY, (long) durationMs);
    }
}
