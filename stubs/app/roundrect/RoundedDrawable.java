// Stand-in for an androidx.cardview internal (renamed), for CompatBridge.setCardRadius (declarations only). RoundRectDrawable.
package app.roundrect;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class RoundedDrawable extends Drawable {
    public float padding;
    public float radius;
    public boolean useCompatPadding;
    public boolean preventCornerOverlap;

    public void updateBounds(Rect bounds) {}

    /**
     * This draws nothing, unlike cardview's RoundRectDrawable, which fills a rounded rectangle.
     */
    @Override
    public void draw(Canvas canvas) {}

    @Override
    public void setAlpha(int alpha) {}

    @Override
    public void setColorFilter(ColorFilter colorFilter) {}

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }
}
