/*
 * Draws stickers kept in an insertion-ordered map and lets one selected sticker be moved, scaled,
 * rotated or deleted by touch. onDraw paints each bitmap through its matrix and, for a selected
 * sticker, a rounded frame and two handle icons rotated by the sticker's accumulated angle.
 * ACTION_DOWN hit-tests every sticker and sets touchMode and selectedSticker. Each ACTION_MOVE
 * then changes the selected sticker's matrix and hit rects by the finger's delta since
 * lastTouchX/Y. ACTION_UP or ACTION_CANCEL returns to idle and keeps the selection.
 */
package com.weltevo.smartprinter.photoEditor.editorWorking.viewsOFEditor;

import stickers.StickerItem;

import geometry.RotationUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.LinkedHashMap;

public class StickerViewSticker extends View {
    /**
     * At most one sticker is flagged selected. ACTION_DOWN clears the flag on the previous sticker
     * before it sets a new one.
     */
    public StickerItem selectedSticker;
    /**
     * The pointer position from the previous event, used to work out each move's delta.
     */
    public float lastTouchX, lastTouchY;
    public int lastAction;

    /**
     * Both drawing and hit-testing go in insertion order, so a later sticker is drawn on top and
     * wins the selection when areas overlap.
     */
    public final LinkedHashMap<Integer, StickerItem> stickers = new LinkedHashMap<>();

    // 0 = idle, 1 = drag, 2 = delete, 3 = scale/rotate
    public int touchMode;


    public StickerViewSticker(Context context, AttributeSet attrs) {
        super(context, attrs);

        Paint paint1 = new Paint();
        touchMode = 0;

        paint1.setColor(Color.RED);
        paint1.setAlpha(100);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        for(Integer key:stickers.keySet()){
            StickerItem sticker = stickers.get(key);
            canvas.drawBitmap(sticker.bitmap, sticker.matrix,null);
            if (sticker.selected) {
                // The bitmap is already rotated by its matrix. save/restore keeps the extra canvas
                // rotation on the frame and icons only.
                canvas.save();

                // 将画布旋转sticker的旋转角度
                canvas.rotate(sticker.rotation, sticker.frameRect.centerX(), sticker.frameRect.centerY());

                // 绘制边框
                canvas.drawRoundRect(sticker.frameRect, 10, 10, sticker.borderPaint);

                // 绘制删除图标
                canvas.drawBitmap(StickerItem.topLeftButtonBitmap, sticker.iconSrcRect, sticker.deleteHandle, null);

                // 绘制缩放图标
                canvas.drawBitmap(StickerItem.bottomRightButtonBitmap, sticker.iconSrcRect, sticker.scaleHandle, null);

                canvas.restore();

            }
        }

    }



    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        boolean result = super.onTouchEvent(event);

        int action = event.getAction();
        float x = event.getX();
        float y = event.getY();



        switch (action & MotionEvent.ACTION_MASK) {


            case MotionEvent.ACTION_DOWN:
                // -1 means no delete handle was hit.
                int _deletionKey = -1;
                for (Integer key : stickers.keySet()) {
                    StickerItem sticker;
                    sticker = stickers.get(key);


                    // The delete handle counts only on the selected sticker. It is checked first,
                    // so it wins over that sticker's own scale and border areas.
                    if (sticker.selected && sticker.deleteArea.contains(x, y)) {
                        _deletionKey = key;
                        touchMode = 2;
                        continue;
                    }

                    // The scale area is checked before the border, so a touch on the handle starts
                    // scale/rotate rather than drag.
                    if (sticker.scaleArea.contains(x, y)) {

                        if (selectedSticker != null)
                            selectedSticker.selected = false;
                        selectedSticker = sticker;
                        sticker.selected = true;

                        touchMode = 3;
                    } else if (sticker.borderRect.contains(x, y)) {

                        if (selectedSticker != null)
                            selectedSticker.selected = false;
                        selectedSticker = sticker;
                        sticker.selected = true;

                        touchMode = 1;
                    } else {
                        continue;
                    }
                    // Returning true from ACTION_DOWN keeps the following MOVE events coming to
                    // this view.
                    result = true;
                    lastTouchX = x;
                    lastTouchY = y;
                }
                // A touch that hits nothing clears the selection, but only while no delete hit has
                // set touchMode to 2.
                if (!result) {
                    if (selectedSticker != null && touchMode == 0) {
                        selectedSticker.selected = false;
                        selectedSticker = null;
                        invalidate();
                    }
                }
                // Removal needs a key above zero and touchMode still at 2. A later sticker in the
                // loop whose scale or border area matched will have changed the mode and cancelled
                // the delete.
                if (_deletionKey > 0 && touchMode == 2) {
                    stickers.remove(_deletionKey);
                    touchMode = 0;
                    invalidate();
                }
                break;

            case MotionEvent.ACTION_MOVE:
                // Every rect is shifted by the same delta as the matrix, so the hit areas stay
                // over the drawn bitmap.
                if (touchMode == 1) {
                    float dx = x - lastTouchX;
                    float dy = y - lastTouchY;
                    if (selectedSticker != null) {
                        selectedSticker.matrix.postTranslate(dx, dy);
                        selectedSticker.borderRect.offset(dx, dy);
                        selectedSticker.frameRect.offset(dx, dy);
                        selectedSticker.deleteHandle.offset(dx, dy);
                        selectedSticker.scaleHandle.offset(dx, dy);
                        selectedSticker.scaleArea.offset(dx, dy);
                        selectedSticker.deleteArea.offset(dx, dy);
                        invalidate();
                    }
                } else if (touchMode == 3) {

                    // Vector a runs from the border centre to the scale handle, and b is a moved
                    // by this step's finger delta. Their length ratio gives the scale; for a =
                    // (100, 0) and a drag of (50, 0), b = (150, 0) and the scale is 1.5.
                    float dx = x - lastTouchX;
                    float dy = y - lastTouchY;
                    if (selectedSticker != null) {
                        float cx = selectedSticker.borderRect.centerX();
                        float cy = selectedSticker.borderRect.centerY();
                        float sx = selectedSticker.scaleArea.centerX();
                        float sy = selectedSticker.scaleArea.centerY();
                        float xa = sx - cx;
                        float ya = sy - cy;
                        float xb = sx + dx - cx;
                        float yb = sy + dy - cy;
                        float srcLen = (float) Math.sqrt(xa * xa + ya * ya);
                        float curLen = (float) Math.sqrt(xb * xb + yb * yb);
                        float scale = curLen / srcLen;

                        // set new scale
                        if (!(selectedSticker.borderRect.width()*scale / selectedSticker.originalWidth < 0.15f)) {
                            // The step is skipped, rotation included, if the new width would drop
                            // under 15% of originalWidth. For example, originalWidth 200, width 40
                            // and scale 0.7 give 28/200 = 0.14, so the step is skipped.
                            selectedSticker.matrix.postScale(scale, scale, selectedSticker.borderRect.centerX(), selectedSticker.borderRect.centerY());

                            // grow the border rect around its center by the scale factor
                            RectF borderRect = selectedSticker.borderRect;
                            float width = borderRect.width();
                            float height = borderRect.height();
                            // For width 200 and scale 1.5, dw is 50, so left moves 50 left and
                            // right 50 right, giving a width of 300.
                            float dw = (scale * width - width) / 2;
                            float dh = (scale * height - height) / 2;
                            borderRect.left -= dw;
                            borderRect.top -= dh;
                            borderRect.right += dw;
                            borderRect.bottom += dh;


                            // adjust other rects to new scale
                            selectedSticker.frameRect.set(selectedSticker.borderRect);
                            selectedSticker.updateHandles();

                            // Each handle's and area's top-left corner is put 30 px up and left of
                            // the matching frame corner, after the frame has been reset to the
                            // scaled border.
                            selectedSticker.scaleHandle.offsetTo(selectedSticker.frameRect.right - 30.0f, selectedSticker.frameRect.bottom - 30.0f);
                            selectedSticker.deleteHandle.offsetTo(selectedSticker.frameRect.left - 30.0f, selectedSticker.frameRect.top - 30.0f);

                            selectedSticker.scaleArea.offsetTo(selectedSticker.frameRect.right - 30.0f, selectedSticker.frameRect.bottom - 30.0f);
                            selectedSticker.deleteArea.offsetTo(selectedSticker.frameRect.left - 30.0f, selectedSticker.frameRect.top - 30.0f);

                            // Cosine of the angle between a and b, clamped to [-1, 1] against
                            // float rounding, since acos is undefined outside it.
                            double cosAng = Math.max(-1.0, Math.min(1.0, (xa * xb + ya * yb) / (srcLen * curLen)));
                            if (!(cosAng > 1.0) && !(cosAng < -1.0)) {

                                // The sign of the cross product of a and b sets the direction. For
                                // a = (100, 0) and b = (100, 100), the cross product is 10000 > 0
                                // and cos is about 0.707, giving +45 degrees.
                                float degree = (float) ((xa * yb - xb * ya > 0 ? 1 : -1) *
                                    Math.toDegrees(Math.acos(cosAng)));

                                selectedSticker.matrix.postRotate(degree, selectedSticker.borderRect.centerX(), selectedSticker.borderRect.centerY());
                                // The total angle drives the frame rotation in onDraw and the
                                // hit-area rotation below.
                                selectedSticker.rotation += degree;

                                // The hit areas get the accumulated angle, not just this step's
                                // degree.
                                RotationUtils.rotateRect_cached(selectedSticker.scaleArea, selectedSticker.borderRect.centerX(), selectedSticker.borderRect.centerY(), selectedSticker.rotation);
                                RotationUtils.rotateRect_cached(selectedSticker.deleteArea, selectedSticker.borderRect.centerX(), selectedSticker.borderRect.centerY(), selectedSticker.rotation);
                            }
                        }
                        invalidate();
                    }
                } else {
                    // In idle or delete mode, moves are consumed without updating the last touch
                    // position.
                    return true;
                }
                // The next move's delta is measured from this event.
                lastTouchX = x;
                lastTouchY = y;
                result = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Ends the gesture but keeps the selected sticker and its frame.
                touchMode = 0;
                result = false;
                break;


        }
        return result;
    }


    @Override
    public final void onSizeChanged(int w, int h, int oldWidth, int oldHeight) {
        super.onSizeChanged(w, h, oldWidth, oldHeight);

    }

    /**
     * Returns the live map, so the caller's changes show after the next invalidate.
     */
    public LinkedHashMap<Integer, StickerItem> getBank(){
        return stickers;
    }

    /** Number of stickers added so far; the key of the newest one. */
    public int itemCount;

    /** The stickers by key, as added (the same map as stickers). */
    public LinkedHashMap<Integer, StickerItem> getItems() {
        return stickers;
    }

    public StickerItem getCurrentItem() {
        return selectedSticker;
    }

    public void setCurrentItem(StickerItem item) {
        // Sets only the reference; it changes no selected flags and does not redraw.
        selectedSticker = item;
    }

}
