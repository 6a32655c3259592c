/*
 * Draws the rotate tool's preview. onDraw turns a copy of bitmapRect by rotateAngle about the view
 * centre to get the turned bounding box, then picks a scale that fits that box inside the view. It
 * then scales the canvas, fills the box black, rotates the canvas and draws srcRect of bitmap into
 * bitmapRect. scale is recomputed on every draw, so reading it from outside gives the value from
 * the last frame.
 */
package com.weltevo.smartprinter.photoEditor.editorWorking.viewsOFEditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Preview of the rotate tool: draws bitmap into bitmapRect (where the main image shows it), turned
 * by rotateAngle about the view centre and shrunk by scale when the turned box is wider than the
 * view. rotateRect holds the bitmap's own bounds.
 */
public class RotateImageViewForRotateImage extends View {
    public Bitmap bitmap;
    public final Rect srcRect = new Rect();
    public RectF bitmapRect = new RectF();
    public final RectF rotateRect = new RectF();
    public int rotateAngle;
    public float scale = 1.0f;
    private final RectF wrapRect = new RectF();
    private final Matrix matrix = new Matrix();
    private final Paint backgroundPaint = new Paint();

    public RotateImageViewForRotateImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        backgroundPaint.setColor(Color.BLACK);
        backgroundPaint.setStyle(Paint.Style.FILL);
    }

    public synchronized int getRotateAngle() {
        return rotateAngle;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || bitmapRect == null) {
            return;
        }
        int centerX = getWidth() >> 1;
        int centerY = getHeight() >> 1;
        wrapRect.set(bitmapRect);
        matrix.reset();
        matrix.postRotate(rotateAngle, centerX, centerY);
        matrix.mapRect(wrapRect);
        // Reset on each frame; the steps below can only shrink the scale, never enlarge it.
        scale = 1.0f;
        // The > 0 checks guard the division. Example: in a 1000×800 view, a box turned to 600×1200
        // fits the width, but 1200 > 800, so scale = 800 / 1200 ≈ 0.67.
        if (wrapRect.width() > getWidth() && wrapRect.width() > 0) {
            scale = getWidth() / wrapRect.width();
        }
        // The height check uses the scale from the width step, so the smaller of the two factors
        // wins.
        if (wrapRect.height() * scale > getHeight() && wrapRect.height() > 0) {
            scale = getHeight() / wrapRect.height();
        }
        canvas.save();
        canvas.scale(scale, scale, centerX, centerY);
        // Drawn before the canvas is rotated, so the black fill covers the axis-aligned bounding
        // box behind the turned image.
        canvas.drawRect(wrapRect, backgroundPaint);
        canvas.rotate(rotateAngle, centerX, centerY);
        canvas.drawBitmap(bitmap, srcRect, bitmapRect, null);
        canvas.restore();
    }
}
