package imagezoom;

import com.weltevo.smartprinter.photoEditor.editorWorking.viewsOFEditor.zomFunctionality.EditorImageShowTouch;

/**
 * Carries a fling on: scrolls the image by the given distance, eased over a short time that
 * starts at startTime.
 */
public final class FlingRunnable implements Runnable {
    public static final long DURATION_MS = 300L;
    public final EditorImageShowTouch view;
    public final long startTime;
    public final float distanceX;
    public final float distanceY;

    public FlingRunnable(EditorImageShowTouch view, long startTime, float distanceX, float distanceY) {
        this.view = view;
        this.startTime = startTime;
        this.distanceX = distanceX;
        this.distanceY = distanceY;
    }

    @Override
    public void run() {
        long elapsed = System.currentTimeMillis() - startTime;
        long remaining = Math.max(0L, DURATION_MS - elapsed);
        view.flingBy(distanceX, distanceY, remaining);
    }
}
