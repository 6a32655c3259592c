package stickers;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * One sticker placed on the editor's StickerViewSticker: the bitmap drawn through matrix, the box it
 * covers (borderRect), the frame drawn around it while selected (frameRect, borderRect grown by
 * FRAME_PAD) and the delete / scale handles with their touch areas.
 *
 * The view reads these fields by their names; the code that creates a sticker (ClickDispatcher
 * kind 6, Kotlin) uses the accessor names below for the same fields.
 */
public class StickerItem {
    public static final float FRAME_PAD = 25.0f;

    /** Icons of the two handles (delete at the top left, scale/rotate at the bottom right). */
    public static Bitmap topLeftButtonBitmap;
    public static Bitmap bottomRightButtonBitmap;

    public Bitmap bitmap;
    public Matrix matrix;
    public boolean selected;
    /** Total rotation in degrees. */
    public float rotation;
    /** Box the sticker covers. */
    public RectF borderRect;
    /** Where the sticker was first placed. */
    public RectF initRect;
    /** Frame drawn around the selected sticker. */
    public RectF frameRect;
    /** Source rect of the handle icons. */
    public Rect iconSrcRect;
    public RectF deleteHandle;
    public RectF scaleHandle;
    public RectF deleteArea;
    public RectF scaleArea;
    /** Width when placed; scaling stops below 15% of it. */
    public float originalWidth;
    public Paint borderPaint;

    /** Sets the frame from the box, grown by FRAME_PAD on each side. */
    public void updateHelpBox() {
        frameRect = new RectF(borderRect);
        updateHandles();
    }

    /** Grows frameRect (just set from borderRect) by FRAME_PAD and keeps the handles on its corners. */
    public void updateHandles() {
        frameRect.left -= FRAME_PAD;
        frameRect.top -= FRAME_PAD;
        frameRect.right += FRAME_PAD;
        frameRect.bottom += FRAME_PAD;
        if (deleteHandle != null) {
            deleteHandle.offsetTo(frameRect.left - deleteHandle.width() / 2, frameRect.top - deleteHandle.height() / 2);
        }
        if (scaleHandle != null) {
            scaleHandle.offsetTo(frameRect.right - scaleHandle.width() / 2, frameRect.bottom - scaleHandle.height() / 2);
        }
    }

    public float getRotateAngle() { return rotation; }
    public void setRotateAngle(float angle) { rotation = angle; }

    public RectF getDstRect() { return borderRect; }
    public void setDstRect(RectF rect) { borderRect = rect; }

    public float getInitWidth() { return originalWidth; }
    public void setInitWidth(float width) { originalWidth = width; }

    public Rect getButtonSrcRect() { return iconSrcRect; }
    public void setButtonSrcRect(Rect rect) { iconSrcRect = rect; }

    public RectF getTopLeftButtonRect() { return deleteHandle; }
    public void setTopLeftButtonRect(RectF rect) { deleteHandle = rect; }

    public RectF getBottomRightButtonRect() { return scaleHandle; }
    public void setBottomRightButtonRect(RectF rect) { scaleHandle = rect; }

    public RectF getTopLeftDetectRect() { return deleteArea; }
    public void setTopLeftDetectRect(RectF rect) { deleteArea = rect; }

    public RectF getBottomRightDetectRect() { return scaleArea; }
    public void setBottomRightDetectRect(RectF rect) { scaleArea = rect; }
}
