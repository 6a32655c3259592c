package geometry;

import android.graphics.RectF;

/** Rect helpers for the sticker handles. */
public final class RotationUtils {
    private RotationUtils() {
    }

    /**
     * Moves rect so that its centre turns by angle degrees about (centerX, centerY); its size is
     * kept.
     */
    public static void rotateRect_cached(RectF rect, float centerX, float centerY, float angle) {
        float x = rect.centerX();
        float y = rect.centerY();
        double radians = Math.toRadians(angle);
        float sin = (float) Math.sin(radians);
        float cos = (float) Math.cos(radians);
        float newX = centerX + (x - centerX) * cos - (y - centerY) * sin;
        float newY = centerY + (y - centerY) * cos + (x - centerX) * sin;
        rect.offset(newX - x, newY - y);
    }
}
