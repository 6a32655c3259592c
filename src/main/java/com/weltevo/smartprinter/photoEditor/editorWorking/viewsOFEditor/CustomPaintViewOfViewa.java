/*
 * Lets the user paint on a transparent bitmap layer the size of the view. onSizeChanged creates
 * paintBitmap and paintCanvas the first time the view gets a non-zero size. Touch moves become
 * line segments through drawStroke, which uses the pen or the clearing eraser, and onDraw copies
 * the layer to the screen. The setters only change the two Paint objects, so they affect later
 * strokes, not strokes already drawn.
 */
package com.weltevo.smartprinter.photoEditor.editorWorking.viewsOFEditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Drawing layer of the paint tool. Strokes are drawn into paintBitmap (through paintCanvas), which
 * has the view's size and is shown over the main image; the eraser clears pixels of that layer.
 */
public class CustomPaintViewOfViewa extends View {
    public Bitmap paintBitmap;
    public Canvas paintCanvas;
    private final Paint paint = new Paint();
    private final Paint eraserPaint = new Paint();
    private boolean eraser;
    private int color = Color.WHITE;
    private float lastX;
    private float lastY;

    public CustomPaintViewOfViewa(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        eraserPaint.setAntiAlias(true);
        eraserPaint.setColor(Color.TRANSPARENT);
        eraserPaint.setStyle(Paint.Style.STROKE);
        eraserPaint.setStrokeJoin(Paint.Join.ROUND);
        eraserPaint.setStrokeCap(Paint.Cap.ROUND);
        // CLEAR mode turns the eraser's pixels fully transparent in the layer, so the image
        // underneath shows through; the eraser's colour plays no part.
        eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void setColor(int color) {
        this.color = color;
        // setColor also sets alpha from the new colour, so the pen's alpha is saved and put back.
        // For example, alpha 128 stays 128 after picking opaque red.
        int alpha = paint.getAlpha();
        paint.setColor(color);
        paint.setAlpha(alpha);
    }

    public void setWidth(float width) {
        paint.setStrokeWidth(width);
    }

    /** Alpha of the pen, 0 to 255. */
    public void setStrokeAlpha(float alpha) {
        // The fraction is dropped: 127.9 becomes 127.
        paint.setAlpha((int) alpha);
    }

    public void setEraser(boolean eraser) {
        this.eraser = eraser;
    }

    public void setEraserStrokeWidth(float width) {
        eraserPaint.setStrokeWidth(width);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The layer is made only once; later size changes keep the first bitmap and its size, and
        // a zero size waits for a real one.
        if (paintBitmap == null && w > 0 && h > 0) {
            paintBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            paintCanvas = new Canvas(paintBitmap);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A missing or recycled layer is skipped, since drawing a recycled bitmap throws.
        if (paintBitmap != null && !paintBitmap.isRecycled()) {
            canvas.drawBitmap(paintBitmap, 0, 0, null);
        }
    }

    /** Draws a line from (fromX, fromY) to (toX, toY) with the pen or the eraser. */
    public void drawStroke(float fromX, float fromY, float toX, float toY) {
        // Before the first size pass there is no canvas, so strokes are dropped.
        if (paintCanvas == null) {
            return;
        }
        paintCanvas.drawLine(fromX, fromY, toX, toY, eraser ? eraserPaint : paint);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            // Down only records the start point. Returning true keeps the following move events
            // coming to this view.
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                // Each move joins the previous point to the new one, so a drag becomes a chain of
                // short segments.
                drawStroke(lastX, lastY, x, y);
                lastX = x;
                lastY = y;
                return true;
            // Up and all other actions draw nothing and return false.
            default:
                return false;
        }
    }
}
