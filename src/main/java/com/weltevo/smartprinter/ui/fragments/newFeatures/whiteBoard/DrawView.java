package com.weltevo.smartprinter.ui.fragments.newFeatures.whiteBoard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.weltevo.smartprinter.ui.activities.whiteboard.WhiteboardActivity;

import java.util.ArrayList;

/**
 * The whiteboard's drawing surface. Every finished stroke is kept with its colour and width on the
 * undo stack (also reachable as strokes); undo moves the last stroke to the redo stack and redo
 * moves it back. The board is painted into a bitmap-backed canvas: the background colour first,
 * then the strokes in order. Eraser strokes paint with the background colour.
 */
public class DrawView extends View {

    /** One finished stroke. */
    public static final class Stroke {
        public final Path path;
        public final int colour;
        public final float width;
        /** An eraser stroke: drawn with the board's background colour. */
        public final boolean useBackground;

        public Stroke(Path path, int colour, float width, boolean useBackground) {
            this.path = path;
            this.colour = colour;
            this.width = width;
            this.useBackground = useBackground;
        }
    }

    /** The strokes on the board, oldest first; undo moves the last one to the redo stack. */
    @SuppressWarnings("rawtypes")
    public final ArrayList undoStack = new ArrayList<Stroke>();
    @SuppressWarnings("rawtypes")
    public final ArrayList redoStack = new ArrayList<Stroke>();
    /** The undo stack itself, typed. */
    @SuppressWarnings("unchecked")
    public final ArrayList<Stroke> strokes = undoStack;

    public int bgColour = Color.WHITE;
    public Canvas canvas;
    public Paint paint;
    public Bitmap bitmap;

    /** While true, touches do not draw (text entry, emoji panel, background choice). */
    public boolean isTouchDisabled;
    /** While true, double-tap zoom is ignored. */
    public boolean zoomLocked;

    private int colour = Color.BLACK;
    private float strokeWidth = 10f;
    private boolean eraser;
    private Path currentPath;
    private float lastX;
    private float lastY;

    // Double-tap zoom state (driven by the board's gesture listener).
    private float scaleChange = 1f;
    private boolean animating;
    private float targetScaleX;
    private float targetScaleY;
    private float targetScale = 1f;
    private float currentScale = 1f;
    private float targetRatio = 1f;
    private final float minScale = 1f;
    private final float maxScale = 3f;
    public final Handler animationHandler = new Handler(Looper.getMainLooper());
    /** Moves the current scale a step towards the target scale until it is reached. */
    public final Runnable zoomRunnable = new Runnable() {
        @Override
        public void run() {
            if (!animating) {
                return;
            }
            float next = currentScale + (targetScale - currentScale) * 0.3f;
            if (Math.abs(targetScale - next) < 0.01f) {
                next = targetScale;
                animating = false;
            }
            currentScale = next;
            setPivotX(targetScaleX);
            setPivotY(targetScaleY);
            setScaleX(currentScale);
            setScaleY(currentScale);
            if (animating) {
                animationHandler.postDelayed(this, 16L);
            }
        }
    };

    public DrawView(Context context) {
        this(context, null);
    }

    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(colour);
        paint.setStrokeWidth(strokeWidth);
    }

    public void setColour(int colour) {
        this.colour = colour;
    }

    public void setEraser(boolean eraser) {
        this.eraser = eraser;
    }

    public void setStrokeWidth(float width) {
        this.strokeWidth = width;
    }

    /** Removes every stroke (undo and redo) and repaints the empty board. */
    public void clear() {
        undoStack.clear();
        redoStack.clear();
        currentPath = null;
        invalidate();
    }

    public void setScaleChange(float scaleChange) {
        this.scaleChange = scaleChange;
    }

    public void setAnimating(boolean animating) {
        this.animating = animating;
    }

    public void setTargetScaleX(float x) {
        this.targetScaleX = x;
    }

    public void setTargetScaleY(float y) {
        this.targetScaleY = y;
    }

    public void setTargetScale(float scale) {
        this.targetScale = scale;
    }

    public float getTargetScale() {
        return targetScale;
    }

    public float getCurrentScale() {
        return currentScale;
    }

    public float getMaxScale() {
        return maxScale;
    }

    public float getMinScale() {
        return minScale;
    }

    public void setTargetRatio(float ratio) {
        this.targetRatio = ratio;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
        }
    }

    /** Paints the background and the strokes into the board canvas. */
    private void render() {
        if (canvas == null) {
            return;
        }
        canvas.drawColor(bgColour);
        for (Stroke stroke : strokes) {
            paint.setColor(stroke.useBackground ? bgColour : stroke.colour);
            paint.setStrokeWidth(stroke.width);
            canvas.drawPath(stroke.path, paint);
        }
        if (currentPath != null) {
            paint.setColor(eraser ? bgColour : colour);
            paint.setStrokeWidth(strokeWidth);
            canvas.drawPath(currentPath, paint);
        }
    }

    @Override
    protected void onDraw(Canvas screen) {
        super.onDraw(screen);
        render();
        if (bitmap != null) {
            screen.drawBitmap(bitmap, 0f, 0f, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isTouchDisabled) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                currentPath = new Path();
                currentPath.moveTo(x, y);
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (currentPath != null) {
                    currentPath.quadTo(lastX, lastY, (x + lastX) / 2f, (y + lastY) / 2f);
                    lastX = x;
                    lastY = y;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (currentPath != null) {
                    currentPath.lineTo(x, y);
                    strokes.add(new Stroke(currentPath, colour, strokeWidth, eraser));
                    redoStack.clear();
                    WhiteboardActivity.paths.add(currentPath);
                    WhiteboardActivity.isInForeground = true;
                    currentPath = null;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                currentPath = null;
                invalidate();
                return true;
            default:
                return false;
        }
    }
}
