package zoom;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.weltevo.smartprinter.photoEditor.editorWorking.editor_layouts.Image_ZL;

/**
 * Touch listener of the pinch-zoom container: feeds the scale detector and applies the container's
 * clamped scale to its child.
 */
public final class ScaleTouchListener implements View.OnTouchListener {
    public final Image_ZL layout;
    public final ScaleGestureDetector detector;

    public ScaleTouchListener(Image_ZL layout, ScaleGestureDetector detector) {
        this.layout = layout;
        this.detector = detector;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        detector.onTouchEvent(event);
        if (layout.getChildCount() > 0) {
            layout.set_old_scale(layout.scale);
        }
        return true;
    }
}
