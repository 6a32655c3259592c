/*
 * Runs one editor apply step as a Callable: call picks the work by kind, with any value other than
 * 8 or 9 falling to the paint branch, and casts owner to that tool's fragment, so a mismatched
 * pair throws ClassCastException. Rotation needs only the rotate view's angle; the sticker and
 * paint branches draw onto a mutable copy through the matrix viewToBitmap returns. The source
 * bitmap is only read, never drawn into.
 */
package app.tasks;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.weltevo.smartprinter.photoEditor.editorWorking.PhotoEditorClasActivity;
import com.weltevo.smartprinter.photoEditor.editorWorking.viewsOFEditor.CustomPaintViewOfViewa;
import com.weltevo.smartprinter.photoEditor.editorWorking.viewsOFEditor.RotateImageViewForRotateImage;
import com.weltevo.smartprinter.photoEditor.editorWorking.viewsOFEditor.StickerViewSticker;
import com.weltevo.smartprinter.photoEditor.editorWorking.viewsOFEditor.zomFunctionality.EditorImageShowTouch;

import java.util.concurrent.Callable;

import app.editor.fragment.BaseEditorFragment;
import app.editor.fragment.RotateFragment;
import app.editor.fragment.StickerFragment;
import app.paint.PaintFragment;
import stickers.StickerItem;

/**
 * The apply work of three editor tools, each giving a new bitmap: kind 8 the rotated picture,
 * kind 9 the picture with the placed stickers, kind 10 the picture with the paint strokes. Stickers
 * and strokes live in view coordinates over the main image, so they are mapped back through the
 * inverse of the image's display matrix.
 */
public final class ImageLoadTask implements Callable<Bitmap> {
    public final Object owner;
    public final int kind;
    public final Bitmap bitmap;

    public ImageLoadTask(Object owner, int kind, Bitmap bitmap) {
        this.owner = owner;
        this.kind = kind;
        this.bitmap = bitmap;
    }

    @Override
    public Bitmap call() {
        switch (kind) {
            case 8:
                return rotate(((RotateFragment) owner).rotateView, bitmap);
            case 9:
                return drawStickers((StickerFragment) owner, bitmap);
            default:
                return drawPaint((PaintFragment) owner, bitmap);
        }
    }

    /** The bitmap turned by the rotate view's angle; 90 or 270 swap width and height. */
    public static Bitmap rotate(RotateImageViewForRotateImage rotateView, Bitmap source) {
        RectF box = new RectF(0, 0, source.getWidth(), source.getHeight());
        Matrix turn = new Matrix();
        turn.postRotate(rotateView.getRotateAngle(), box.centerX(), box.centerY());
        turn.mapRect(box);
        // Example: a 400x300 source turned 90 gives a 300x400 box; 45 on 100x100 gives about
        // 141.4, rounded to 141. The floor of 1 keeps createBitmap from receiving a zero size.
        int width = Math.max(1, Math.round(box.width()));
        int height = Math.max(1, Math.round(box.height()));
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // Centres the unrotated source in the new bitmap: for 400x300 into 300x400, left is 150 -
        // 200 = -50 and top is 200 - 150 = 50, and turning about the centre (150, 200) then fills
        // the bitmap exactly.
        float left = width / 2f - source.getWidth() / 2f;
        float top = height / 2f - source.getHeight() / 2f;
        canvas.save();
        canvas.rotate(rotateView.getRotateAngle(), width / 2f, height / 2f);
        // Source and destination rectangles are the same size, so the picture is only moved and
        // turned, not scaled.
        canvas.drawBitmap(source, new Rect(0, 0, source.getWidth(), source.getHeight()),
                new RectF(left, top, left + source.getWidth(), top + source.getHeight()), null);
        canvas.restore();
        return result;
    }

    private static Bitmap drawStickers(StickerFragment fragment, Bitmap source) {
        // Canvas needs a mutable bitmap, hence the copy, which also leaves the source untouched.
        Bitmap result = source.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        Matrix toBitmap = viewToBitmap(fragment, source);
        StickerViewSticker stickerView = fragment.stickerView;
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
        for (StickerItem item : stickerView.stickers.values()) {
            // Copied so the sticker's own matrix is not changed; postConcat applies the sticker's
            // view placement first, then the view-to-bitmap mapping.
            Matrix matrix = new Matrix(item.matrix);
            matrix.postConcat(toBitmap);
            canvas.drawBitmap(item.bitmap, matrix, paint);
        }
        return result;
    }

    private static Bitmap drawPaint(PaintFragment fragment, Bitmap source) {
        Bitmap result = source.copy(Bitmap.Config.ARGB_8888, true);
        CustomPaintViewOfViewa paintView = fragment.paintView;
        if (paintView.paintBitmap == null || paintView.paintBitmap.isRecycled()) {
            // With no paint layer there is nothing to add, but the caller still gets a new bitmap
            // rather than the source.
            return result;
        }
        Canvas canvas = new Canvas(result);
        // With the mapping set on the canvas, the stroke layer drawn at the view origin lands on
        // the matching bitmap pixels.
        canvas.concat(viewToBitmap(fragment, source));
        canvas.drawBitmap(paintView.paintBitmap, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }

    /**
     * Maps the main image view's coordinates to the bitmap's pixels: the inverse of the matrix that
     * shows the bitmap in the view (fitted into the view when nothing is shown yet).
     */
    public static Matrix viewToBitmap(BaseEditorFragment fragment, Bitmap source) {
        PhotoEditorClasActivity activity = fragment.editorActivity;
        EditorImageShowTouch imageView = activity.imageView;
        Matrix display = new Matrix();
        Drawable drawable = imageView.getDrawable();
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            // The drawable can be smaller than the source, so source pixels are first scaled to
            // drawable pixels, then the view matrix places the drawable: a 4000-wide source shown
            // as a 1000-wide drawable scales by 0.25, and the inverse undoes the view matrix, then
            // scales by 4.
            display.setScale(drawable.getIntrinsicWidth() / (float) source.getWidth(),
                    drawable.getIntrinsicHeight() / (float) source.getHeight());
            display.postConcat(imageView.getImageViewMatrix());
        } else {
            // Without a usable drawable the display is taken to be the source fitted and centred
            // into the view's current size.
            display.setRectToRect(new RectF(0, 0, source.getWidth(), source.getHeight()),
                    new RectF(0, 0, imageView.getWidth(), imageView.getHeight()), Matrix.ScaleToFit.CENTER);
        }
        Matrix inverse = new Matrix();
        display.invert(inverse);
        return inverse;
    }
}
