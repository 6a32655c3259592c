package com.weltevo.smartprinter.photoEditor.editorWorking.viewsOFEditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Panel of the text tool: shows the main bitmap fitted into the view (imageRect) and holds the
 * text views the user adds on top of it. renderOnto draws those text views onto a bitmap at the
 * bitmap's own resolution.
 */
public class TextStickerViewForText extends RelativeLayout {
    private Bitmap bitmap;
    private final RectF imageRect = new RectF();
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public TextStickerViewForText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        updateImageRect();
        invalidate();
    }

    /** Where the bitmap is shown, in view coordinates. */
    public RectF getImageRect() {
        updateImageRect();
        return imageRect;
    }

    /** Fits the bitmap into the view, keeping its aspect ratio, centred. */
    public void updateImageRect() {
        int width = getWidth();
        int height = getHeight();
        if (bitmap == null || width == 0 || height == 0) {
            imageRect.setEmpty();
            return;
        }
        float scale = Math.min(width / (float) bitmap.getWidth(), height / (float) bitmap.getHeight());
        float w = bitmap.getWidth() * scale;
        float h = bitmap.getHeight() * scale;
        float left = (width - w) / 2f;
        float top = (height - h) / 2f;
        imageRect.set(left, top, left + w, top + h);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateImageRect();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null && !bitmap.isRecycled()) {
            updateImageRect();
            canvas.drawBitmap(bitmap, null, imageRect, bitmapPaint);
        }
    }

    /**
     * Draws the visible child views onto target, mapping view coordinates through imageRect to the
     * target's pixels. target must have the shown bitmap's size.
     */
    public void renderOnto(Bitmap target) {
        RectF rect = getImageRect();
        if (rect.width() <= 0 || rect.height() <= 0) {
            return;
        }
        Canvas canvas = new Canvas(target);
        float scale = target.getWidth() / rect.width();
        canvas.scale(scale, scale);
        canvas.translate(-rect.left, -rect.top);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != View.VISIBLE) {
                continue;
            }
            canvas.save();
            canvas.translate(child.getLeft() + child.getTranslationX(), child.getTop() + child.getTranslationY());
            canvas.rotate(child.getRotation(), child.getWidth() / 2f, child.getHeight() / 2f);
            canvas.scale(child.getScaleX(), child.getScaleY(), child.getWidth() / 2f, child.getHeight() / 2f);
            child.draw(canvas);
            canvas.restore();
        }
    }
}
